package com.draletra.xpark.product.adapter.home;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PriceInfoBean;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.home.HomeTabBean;
import com.draletra.xpark.product.home.ProductListFragment;

import java.lang.ref.WeakReference;
import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageSizeUtils;

public class TabProductAdapter extends BaseQuickAdapter<HomeTabBean.TabCategoryBean, BaseViewHolder> implements LoadMoreModule {

    public String source;
    public WeakReference fragmentRef;

    public TabProductAdapter(ProductListFragment f, @Nullable List<HomeTabBean.TabCategoryBean> data, String source) {
        super(R.layout.item_tab_product, data);
        this.source = source;
        this.fragmentRef = new WeakReference(f);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeTabBean.TabCategoryBean item) {
        ImageView imageView = helper.itemView.findViewById(R.id.item_product_icon);
        if (fragmentRef != null && fragmentRef.get() != null) {
            Glide.with((Fragment) fragmentRef.get()).load(item.getImgurl()).apply(new RequestOptions().centerCrop()).into(imageView);
        } else {
            Glide.with(getContext()).load(item.getImgurl()).apply(new RequestOptions().centerCrop()).into(imageView);
        }

        helper.setText(R.id.item_product_name, item.getName())
                .setText(R.id.item_product_sku, item.getName_second());

        TextView oldPriceTextView = helper.itemView.findViewById(R.id.item_product_oldprice);
        TextView newPriceTextView = helper.itemView.findViewById(R.id.item_product_newprice);
        TextView tvTag = helper.itemView.findViewById(R.id.tv_tag);
        ImageView imgVip = helper.itemView.findViewById(R.id.image_vip);
        List<LevelPriceBean> levelPriceList = item.getLevel_price();
        PriceInfoBean oldPrice = item.getPrices().getOldPrice();
        PriceInfoBean finalPrice = item.getPrices().getFinalPrice();

        String level = SpCacheUtils.INSTANCE.getLevel();
        // Reached only when a level is cached, level prices exist and one matches; by then
        // applyLevelPrice has set newPriceTextView and levelPrice.
        if (!TextUtils.isEmpty(level) && levelPriceList != null && levelPriceList.size() > 0 && applyLevelPrice(levelPriceList, level, finalPrice.getAmount(), newPriceTextView)) {
            oldPriceTextView.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
            oldPriceTextView.getPaint().setFlags(
                    oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            imgVip.setVisibility(View.VISIBLE);

            // The tag appears only for promotion_label 1 with a nonzero parsed old price; a
            // malformed old amount parses to 0 and hides the tag. The ratio uses levelPrice from
            // the call just made. Example: a ratio of 0.25 gives percent 25 and "-25%"; the int
            // cast truncates, so 0.259 also shows "-25%".
            if (item.getPromotion_label() == 1 && !TextUtils.isEmpty(oldPrice.getAmount()) && toDoubleOrZero(oldPrice.getAmount()) != 0) {
                double ratio = ImageSizeUtils.calculateRatio(toDoubleOrZero(levelPrice), toDoubleOrZero(oldPrice.getAmount()));
                tvTag.setVisibility(View.VISIBLE);
                int percent = (int) (ratio * 100);
                tvTag.setText("-" + percent + "%");
            } else {
                // Cleared and hidden explicitly because a recycled view may still show the tag
                // from an earlier item.
                tvTag.setText("");
                tvTag.setVisibility(View.GONE);
            }

        } else {
            imgVip.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(oldPrice.getAmount()) && !oldPrice.getAmount().equals(finalPrice.getAmount())) {
                oldPriceTextView.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                oldPriceTextView.getPaint().setFlags(
                        oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                oldPriceTextView.setText("");
            }
            newPriceTextView.setText(PriceUtil.INSTANCE.finalPrice(item.getPrices()));


            // In the regular branch the old and final amounts must also differ as text, and the
            // final price feeds the ratio instead of a group price.
            if (item.getPromotion_label() == 1 && !TextUtils.isEmpty(oldPrice.getAmount()) && !oldPrice.getAmount().equals(finalPrice.getAmount()) && toDoubleOrZero(oldPrice.getAmount()) != 0) {
                double ratio = ImageSizeUtils.calculateRatio(toDoubleOrZero(finalPrice.getAmount()), toDoubleOrZero(oldPrice.getAmount()));
                tvTag.setVisibility(View.VISIBLE);
                int percent = (int) (ratio * 100);
                tvTag.setText("-" + percent + "%");
            } else {
                tvTag.setText("");
                tvTag.setVisibility(View.GONE);
            }
        }


        // The instanceof check passes over a null tag or one of another type and removes only a
        // listener left by an earlier binding, so one view never reports for several items.
        Object previousListener = helper.itemView.getTag(R.id.item_product_icon);
        if (previousListener instanceof View.OnAttachStateChangeListener) {
            helper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) previousListener);
        }
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // Fires on every attach, so scrolling a row back into view reports it again, with
                // the position read at that moment.
                GAUtils.gaShowHomeProduct(helper.itemView.getContext(), item.getSku(), item.getName(), item.getPrices().getFinalPrice().getAmount(), helper.getAdapterPosition(), source, item.getBrand(), item.getItem_category(), item.getItem_category2(), item.getItem_category3(), item.getItem_category4(),
                        item.getItem_category5(), "APP_HOMEPAGE");
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        };
        helper.itemView.setTag(R.id.item_product_icon, attachListener);
        helper.itemView.addOnAttachStateChangeListener(attachListener);
    }

    /**
     * Null or empty input returns 0.0 through TextUtils.isEmpty, and an unparseable string such as
     * "abc" is caught and also returns 0.0; "12.5" returns 12.5.
     */
    public final double toDoubleOrZero(String f) {
        if (TextUtils.isEmpty(f)) {
            return 0.00;
        }
        try {
            return Double.parseDouble(f);
        } catch (Exception e) {
            return 0.00;
        }

    }

    /**
     * Float counterpart used by applyLevelPrice, so a malformed group price compares as 0 instead
     * of throwing and thus matches any final price of zero or more.
     */
    public final float toFloatOrZero(String f) {
        if (TextUtils.isEmpty(f)) {
            return 0.00f;
        }
        try {
            return Float.parseFloat(f);
        } catch (Exception e) {
            return 0.00f;
        }
    }

    /**
     * Written only when applyLevelPrice matches and never reset otherwise; convert reads it only
     * in the matched branch, directly after the call that set it.
     */
    public String levelPrice;

    /**
     * Picks the first entry whose group code equals level and whose price is at or below newPrice,
     * shows it formatted, records it in levelPrice and returns true. Example: level "A", entry
     * {"A", "8.00"}, newPrice "10.00" gives 8 ≤ 10, so "8.00" is shown and stored; with newPrice
     * "6.00" nothing is written and false is returned.
     */
    private boolean applyLevelPrice(List<LevelPriceBean> levelPriceList, String level, String newPrice, TextView newPriceTextView) {
        boolean flag = false;
        for (int i = 0; i < levelPriceList.size(); i++) {
            LevelPriceBean levelPriceBean = levelPriceList.get(i);
            if (levelPriceBean.getCustomer_group_code().equals(level) &&
                    toFloatOrZero(levelPriceBean.getCustomer_group_price()) <= toFloatOrZero(newPrice)) {
                levelPrice = levelPriceBean.getCustomer_group_price();
                newPriceTextView.setText(PriceUtil.INSTANCE.formatPrice(levelPriceBean.getCustomer_group_price()));
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * After clearing, convert loads images through getContext() instead of the fragment.
     */
    public void onDestroy() {
        if (fragmentRef != null) {
            fragmentRef.clear();
        }
    }
}
