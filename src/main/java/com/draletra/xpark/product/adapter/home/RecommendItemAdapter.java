/*
 * Binds home recommendation cells: each HomeBean.CategoryBean gets its image loaded with Glide, an
 * old and new price, a VIP badge, and an attach listener that reports an impression through
 * GAUtils. convert first tries a customer-group price for the level cached in SpCacheUtils by
 * calling applyLevelPrice, which writes the price into the new-price view itself and returns
 * whether it did. When no group price applies, the regular final price is shown instead. Glide
 * requests are bound to the fragment held in fragmentRef while it is reachable, otherwise to the
 * image view's context.
 */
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
import com.draletra.xpark.product.entity.home.HomeBean;

import java.lang.ref.WeakReference;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class RecommendItemAdapter extends BaseQuickAdapter<HomeBean.CategoryBean, BaseViewHolder> {

    public String source;
    /**
     * Its referent is cast to Fragment in convert, so callers must pass a reference to a Fragment
     * or null.
     */
    public WeakReference fragmentRef;

    public RecommendItemAdapter(WeakReference f, @Nullable List<HomeBean.CategoryBean> data, String source) {
        super(R.layout.home_recommend_item, data);
        this.fragmentRef = f;
        this.source = source;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeBean.CategoryBean item) {
        ImageView iconImageView = helper.itemView.findViewById(R.id.recommend_ic);
        // Binding the request to the fragment ties image loading to that fragment's lifecycle;
        // once the referent is gone the view's own context is used instead.
        if (fragmentRef != null && fragmentRef.get() != null) {
            Glide.with((Fragment) fragmentRef.get()).load(item.getImgurl()).apply(new RequestOptions().centerCrop()).into(iconImageView);
        } else {
            Glide.with(iconImageView.getContext()).load(item.getImgurl()).apply(new RequestOptions().centerCrop()).into(iconImageView);
        }
        ImageView imgVip = helper.itemView.findViewById(R.id.image_vip);

        TextView oldPriceTextView = helper.itemView.findViewById(R.id.recommend_old_price);
        TextView newPriceTextView = helper.itemView.findViewById(R.id.recommend_new_price);
        PriceInfoBean oldPrice = item.getPrices().getOldPrice();
        PriceInfoBean finalPrice = item.getPrices().getFinalPrice();
        List<LevelPriceBean> levelPriceList = item.getLevel_price();
        String level = SpCacheUtils.INSTANCE.getLevel();
        // Short-circuit order keeps applyLevelPrice, which writes newPriceTextView, from running
        // unless a level is cached and the item carries level prices. On a match the regular old
        // price is struck through and the VIP badge is shown.
        if (!TextUtils.isEmpty(level) && levelPriceList != null && levelPriceList.size() > 0 && applyLevelPrice(levelPriceList, level, finalPrice.getAmount(), newPriceTextView)) {
            oldPriceTextView.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
            oldPriceTextView.getPaint().setFlags(
                    oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            imgVip.setVisibility(View.VISIBLE);

        } else {
            imgVip.setVisibility(View.GONE);
            // Without a group price, the old price is struck through only when it is present and
            // differs from the final amount as text; otherwise it is blanked so a recycled row
            // keeps no stale value.
            if (!TextUtils.isEmpty(oldPrice.getAmount()) && !oldPrice.getAmount().equals(finalPrice.getAmount())) {
                oldPriceTextView.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                oldPriceTextView.getPaint().setFlags(
                        oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                oldPriceTextView.setText("");
            }
            newPriceTextView.setText(PriceUtil.INSTANCE.finalPrice(item.getPrices()));
        }


        // A recycled item view still carries the listener from its previous binding under this
        // tag; removing it stops the earlier item from also reporting when the view attaches.
        View.OnAttachStateChangeListener previous = (View.OnAttachStateChangeListener) helper.itemView.getTag(R.id.recommend_ic);
        if (previous != null) {
            helper.itemView.removeOnAttachStateChangeListener(previous);
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // Fires on every attach, so a row scrolled out and back in reports again; the
                // position is read at attach time, not at bind time.
                GAUtils.gaShowHomeProduct(helper.itemView.getContext(), item.getSku(), item.getName(), item.getPrices().getFinalPrice().getAmount(), helper.getAdapterPosition(), source, item.getBrand(), item.getItem_category(), item.getItem_category2(), item.getItem_category3(), item.getItem_category4(),
                        item.getItem_category5(), "APP_HOMEPAGE");
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        };
        helper.itemView.setTag(R.id.recommend_ic, listener);
        helper.itemView.addOnAttachStateChangeListener(listener);
    }

    /**
     * Returns true after writing the first entry whose group code equals level and whose price is
     * at or below newPrice. Example: level "A" with entry {"A", "8.00"} and newPrice "10.00" gives
     * 8 ≤ 10, so the formatted "8.00" is shown and true is returned; with "12.00" the entry fails,
     * nothing is written and false sends convert to the regular branch. Float.parseFloat throws
     * NumberFormatException on non-numeric prices.
     */
    private boolean applyLevelPrice(List<LevelPriceBean> levelPriceList, String level, String newPrice, TextView newPriceTextView) {
        boolean flag = false;
        for (int i = 0; i < levelPriceList.size(); i++) {
            LevelPriceBean levelPriceBean = levelPriceList.get(i);
            if (levelPriceBean.getCustomer_group_code().equals(level) && Float.parseFloat(levelPriceBean.getCustomer_group_price()) <= Float.parseFloat(newPrice)) {
                newPriceTextView.setText(PriceUtil.INSTANCE.formatPrice(levelPriceBean.getCustomer_group_price()));
                flag = true;
                break;
            }
        }
        return flag;
    }
}
