/*
 * Binds a home-page flash-sale section: a title, a "more" link, a live countdown, and a horizontal
 * row of product cards built by hand inside a LinearLayout. bind first cancels any timer left from
 * a previous bind. It then compares the bean's start and end times with the cached timestamp to
 * decide whether the countdown shows. After that it inflates one card per product, filling
 * member-level or ordinary prices, loading images with Glide and wiring click and impression
 * analytics. The countdown ticks through showTime, and when it finishes it posts a RefreshEvent on
 * the default EventBus.
 */
package com.draletra.xpark.product.viewholder;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PriceInfoBean;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.DateUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.RefreshEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;

public class FlashSaleHolder extends RecyclerView.ViewHolder {
    public TextView moreButton;//跳转到更多商品
    public LinearLayout container;
    /**
     * Holds the timer started by the latest bind, or null when the section is outside its sale
     * window or the timer has finished; bind and onFinish both reset it to null.
     */
    public CountDownTimer countDownTimer;//倒计时计时器

    public TextView title, countdownLabel, dayTime, hourTime, minuteTime, secondTime;//标题顶部、栏目名字
    public LinearLayout countdownLayout;

    public ConstraintLayout rootLayout;

    public FlashSaleHolder(@NonNull View itemView) {
        super(itemView);

        moreButton = itemView.findViewById(R.id.item_flash_sale_more);
        container = itemView.findViewById(R.id.item_flash_sale_container);
        title = itemView.findViewById(R.id.item_flash_sale_title);
        countdownLabel = itemView.findViewById(R.id.label_countdown);
        countdownLayout = itemView.findViewById(R.id.layout_countdown);
        dayTime = itemView.findViewById(R.id.tv_day_time);
        hourTime = itemView.findViewById(R.id.tv_hour_time);
        minuteTime = itemView.findViewById(R.id.tv_minute_time);
        secondTime = itemView.findViewById(R.id.tv_second_time);

        rootLayout = itemView.findViewById(R.id.layout_root);
    }


    public void bind(WeakReference<Fragment> weakReference, HomeBean bean) {

        // A recycled holder may still own a timer from an earlier bean; cancelling it first stops
        // stale ticks from writing another section's time into these views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        String type = bean.getDivers().getType();
        // An "image" section hides the whole root and returns before any title, price or card is
        // set, so the container keeps whatever cards an earlier bind left there, only hidden.
        if (type.equals("image")) {
            rootLayout.setVisibility(View.GONE);
            return;
        } else {
            rootLayout.setVisibility(View.VISIBLE);
        }

        long startTime = bean.getDivers().getCountdown_start_time();
        long endTime = bean.getDivers().getCountdown_end_time();
        long timeStamp = SpCacheUtils.INSTANCE.getTimeStamp();


        // The sale window includes its start and excludes its end: with start 1000 and end 4600, a
        // timestamp of 1000 shows the countdown while 4600 hides it.
        if (timeStamp >= endTime || timeStamp < startTime) {
            countdownLabel.setVisibility(View.GONE);
            countdownLayout.setVisibility(View.GONE);
        }else if (startTime <= timeStamp
                && timeStamp < endTime) {
            countdownLabel.setVisibility(View.VISIBLE);
            countdownLayout.setVisibility(View.VISIBLE);

            // The difference is treated as seconds and scaled to the milliseconds CountDownTimer
            // expects; with end 4600 and a cached timestamp of 1000 this gives 3,600,000 ms, a
            // one-hour countdown ticking every 1000 ms.
            long msc = (endTime - SpCacheUtils.INSTANCE.getTimeStamp()) * 1000;
            //开始倒计时
            countDownTimer = new CountDownTimer(msc, 1000) {

                @Override
                public void onTick(long l) {
                    showTime(l);
                }

                @Override
                public void onFinish() {
                    //倒计时结束，应该进行刷新
                    countdownLayout.setVisibility(View.GONE);
                    // The four time fields are cleared so no stale value remains in them once the
                    // countdown is hidden.
                    dayTime.setText("");
                    hourTime.setText("");
                    minuteTime.setText("");
                    secondTime.setText("");

                    // Dropping the reference lets the next bind see that no timer is running; any
                    // reload is left to whatever subscribes to the RefreshEvent posted next.
                    countDownTimer.cancel();
                    countDownTimer = null;

                    //发送刷新通知
                    EventBus.getDefault().post(new RefreshEvent());
                }
            };
            // The timer starts only in the in-window branch, so outside the window countDownTimer
            // stays null after the cancel at the top.
            countDownTimer.start();
        }


        if (!TextUtils.isEmpty(bean.getTitle())) {
            title.setText(bean.getTitle());
        } else {
            title.setText("");
        }

        // The button is hidden when url_type is empty, so onMoreClick is reached only for sections
        // that have a url_type to pass to ClickUtils.goTo.
        if (!TextUtils.isEmpty(bean.getUrl_type())) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind so it captures the current bean rather than one
        // from an earlier position.
        moreButton.setOnClickListener(view -> onMoreClick(bean, view));

        List<HomeBean.CategoryBean> product;
        // Any type other than "product" takes its cards from the category list, since "image"
        // already returned above.
        if (type.equals("product")) {
            product = bean.getDivers().getProduct();
        } else {
            product = bean.getDivers().getCategory();
        }


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Old cards are removed before the loop, so each bind rebuilds the row from scratch; the
        // one LayoutParams instance is shared by every card.
        container.removeAllViews();
        // setMargins takes pixels, so every card gets 5 px on the left and 15 px on the right
        // whatever the screen density.
        layoutParams.setMargins(5, 0, 15, 0);
        for (int i = 0; i < product.size(); i++) {
            final HomeBean.CategoryBean categoryBean = product.get(i);
            // Inflating with a null parent ignores the layout root's params, so the shared
            // layoutParams set before addView supply size and margins; each card is a new view, so
            // the strike-through flag added below never carries over from an earlier bind.
            View view = LayoutInflater.from(moreButton.getContext()).inflate(R.layout.item_flash_sale, null);
            RoundedImageView roundedImageView = view.findViewById(R.id.item_product_icon);
            // A per-iteration copy of i is needed because lambdas and anonymous classes capture
            // only effectively final locals; it is the card's index for click and impression
            // analytics.
            int position = i;
            view.setOnClickListener(v -> onProductClick(view, categoryBean, bean, position, v));
            //开始初始化等级定价
            ImageView imageVip = view.findViewById(R.id.image_vip);
            TextView oldPrice = view.findViewById(R.id.item_product_oldprice);
            TextView newPrice = view.findViewById(R.id.item_product_newprice);

            List<LevelPriceBean> levelPriceList = categoryBean.getLevel_price();
            PriceInfoBean bean_oldPrice = categoryBean.getPrices().getOldPrice();
            PriceInfoBean bean_finalPrice = categoryBean.getPrices().getFinalPrice();


            String level = SpCacheUtils.INSTANCE.getLevel();

            // Order matters: applyLevelPrice runs only when a level and a non-empty level list
            // exist, and when it returns true it has already written the member price into
            // newPrice, so this branch only fills the old price and the VIP badge.
            if (!TextUtils.isEmpty(level) && (levelPriceList != null && levelPriceList.size()>0) && applyLevelPrice(levelPriceList, level, bean_finalPrice.getAmount(), newPrice)) {
                //匹配会员等级成功
                oldPrice.setText(com.draletra.xpark.common.utils.PriceUtil.INSTANCE.oldPrice(categoryBean.getPrices()));
                // Strike-through is added to the existing paint flags.
                oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                imageVip.setVisibility(View.VISIBLE);
            } else {
                imageVip.setVisibility(View.GONE);

                // The comparison is on the raw amount strings, so "99" and "99.00" count as
                // different and the old price is shown struck through.
                if (!TextUtils.isEmpty(bean_oldPrice.getAmount()) && !bean_oldPrice.getAmount().equals(bean_finalPrice.getAmount())) {
                    oldPrice.setText(com.draletra.xpark.common.utils.PriceUtil.INSTANCE.oldPrice(categoryBean.getPrices()));
                    oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    //如果老价格和新价格相等，则不显示老价格
                    oldPrice.setText("");
                }

                // newPrice is written here only on the fallback path; on the member path
                // applyLevelPrice already wrote it.
                newPrice.setText(com.draletra.xpark.common.utils.PriceUtil.INSTANCE.finalPrice(categoryBean.getPrices()));
            }

            // Passing the fragment ties the Glide request to that fragment's lifecycle; when no
            // reference was given or the fragment is gone, the image view's own context is used
            // instead.
            if (weakReference != null && weakReference.get() != null) {
                Glide.with(weakReference.get()).load(product.get(i).getImgurl())
                        .apply(new RequestOptions())
                        .into(roundedImageView);
            } else {
                Glide.with(roundedImageView.getContext()).load(product.get(i).getImgurl())
                        .apply(new RequestOptions())
                        .into(roundedImageView);
            }

            view.setLayoutParams(layoutParams);
            container.addView(view);

            // The impression event fires each time the card is attached to a window, not just
            // once, and detaching does nothing.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    GAUtils.gaShowHomeProduct(container.getContext(), categoryBean.getSku(), categoryBean.getName(), categoryBean.getPrices().getFinalPrice().getAmount(), position, bean.getTitle(), categoryBean.getBrand(), categoryBean.getItem_category(), categoryBean.getItem_category2(), categoryBean.getItem_category3(), categoryBean.getItem_category4(), categoryBean.getItem_category5(), "APP_HOMEPAGE");
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });

        }


    }

    /**
     * 开始与会员价比较，如果达到会员价，则显示会员价
     */
    public final boolean applyLevelPrice(List<LevelPriceBean> levelPriceList, String level, String default_price, TextView newPrice) {

        // Scans in list order and stops at the first entry whose group code equals level and whose
        // price is at most default_price: for level "VIP1", entry ("VIP1","80") and default "100",
        // 80 ≤ 100 so "80" is formatted into newPrice and true is returned; a price of "120" would
        // fall through to false.
        for (int i = 0; i < levelPriceList.size(); i++) {
            LevelPriceBean item = levelPriceList.get(i);
            // Both prices go through Float.parseFloat, so a null or non-numeric string throws
            // NumberFormatException or NullPointerException rather than being skipped.
            if (item.getCustomer_group_code().equals(level) && (Float.parseFloat(item.getCustomer_group_price()) <= Float.parseFloat(default_price))) {
                //比较成功，使用会员价
                newPrice.setText(com.draletra.xpark.common.utils.PriceUtil.INSTANCE.formatPrice(item.getCustomer_group_price()));
                return true;
            }
        }

        // Returning false leaves newPrice untouched, so the caller must set it on its own fallback
        // path.
        return false;
    }


    private void onMoreClick(HomeBean bean, View view) {
        ClickUtils.throttleFirst(moreButton);
        ClickUtils.goTo(moreButton.getContext(), bean.getUrl_type(), bean.getTarget(), bean.getTitle(), bean.getUrl_type_code());
    }



    /**
     * 商品点击事件
     */
    public static void onProductClick(View itemView, HomeBean.CategoryBean categoryBean, HomeBean bean, int position, View view) {
        // The method is static and uses no holder state; itemView serves both as the throttled
        // view and as the analytics context.
        ClickUtils.throttleFirst(itemView);

        //判断ID是否为null
        if (TextUtils.isEmpty(categoryBean.getId())) {
            // An empty id means no detail page can be opened, so the tap also sends no analytics.
            return;
        }

        GAUtils.gaClickHomeProduct(itemView.getContext(), categoryBean.getSku(), categoryBean.getName(), categoryBean.getPrices().getFinalPrice().getAmount(), bean.getTitle(), position, categoryBean.getBrand(), categoryBean.getItem_category(), categoryBean.getItem_category2(), categoryBean.getItem_category3(), categoryBean.getItem_category4(), categoryBean.getItem_category5(), "APP_HOMEPAGE");

        // The detail mode is stored before the route starts, and the same "0" goes to the Athena
        // details event.
        SpCacheUtils.INSTANCE.setDetailMode("0");
        AthenaUtil.INSTANCE.eventDetailsClick("0", categoryBean.getName(), categoryBean.getSku(), "APP_HOMEPAGE");
        //产品点击统计
        AthenaUtil.INSTANCE.eventHomeClick("7", categoryBean.getName(), "APP_HOMEPAGE");

        // The goods detail route receives only the product id, as its "id" string extra.
        ARouter.getInstance().build("/product/GoodsDetailActivity")
                .withString("id", categoryBean.getId()).navigation();
    }


    /**
     * 显示倒计时剩余时间
     */
    public final void showTime(long time) {
        // getTimeInfo must return at least four strings, read as days, hours, minutes and seconds
        // in that order; time is the remaining milliseconds passed from onTick.
        String[] datas = DateUtils.getTimeInfo(time);
        dayTime.setText(datas[0]);
        hourTime.setText(datas[1]);
        minuteTime.setText(datas[2]);
        secondTime.setText(datas[3]);
    }

}
