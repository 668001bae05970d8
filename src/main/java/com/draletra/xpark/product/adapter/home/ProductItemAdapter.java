/*
 * Binds product cells with an image, name, price, a struck-through old price, a VIP icon and an
 * optional slogan tag. If the customer level cached in SpCacheUtils matches a group price at or
 * below the final price, that price goes into the price view and the VIP icon is shown. Otherwise
 * the final price is shown, plus the old price when it differs. Each cell keeps a single attach
 * listener that reports a product impression on every attach.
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

public class ProductItemAdapter extends BaseQuickAdapter<HomeBean.CategoryBean, BaseViewHolder> {

    public String source;
    public WeakReference<Fragment> fragmentRef;

    public ProductItemAdapter(WeakReference<Fragment> fragmentRef,
                              @Nullable List<HomeBean.CategoryBean> data,String source) {
        super(R.layout.product_item, data);
        this.fragmentRef = fragmentRef;
        this.source = source;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeBean.CategoryBean item) {
        ImageView imageView = holder.itemView.findViewById(R.id.product_ic);
        // A live fragment scopes the Glide request to its lifecycle; without it, the image view's
        // context is used.
        if(fragmentRef != null && fragmentRef.get() != null) {
            Glide.with(fragmentRef.get()).load(item.getImgurl()).apply(new RequestOptions()).into(imageView);
        }else{
            Glide.with(imageView.getContext()).load(item.getImgurl()).apply(new RequestOptions()).into(imageView);
        }
        holder.setText(R.id.product_name,item.getName());

        ImageView vipImage = holder.itemView.findViewById(R.id.image_vip);
        TextView tvOldPrice = holder.itemView.findViewById(R.id.product_old_price);
        TextView tvPrice = holder.itemView.findViewById(R.id.product_final_price);
        List<LevelPriceBean> levelPrices = item.getLevel_price();
        PriceInfoBean oldPrice = item.getPrices().getOldPrice();
        PriceInfoBean finalPrice = item.getPrices().getFinalPrice();
        String level = SpCacheUtils.INSTANCE.getLevel();
        if (!TextUtils.isEmpty(level)) {
            // When applyLevelPrice returns true it has already written the formatted group price
            // into tvPrice, so only the old price and the icon are set here.
            if (levelPrices != null && levelPrices.size() > 0 && applyLevelPrice(levelPrices, level,finalPrice.getAmount(),tvPrice)) {
                // The old price is shown struck through without comparing it to the final price.
                tvOldPrice.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                vipImage.setVisibility(View.VISIBLE);
            } else {
                vipImage.setVisibility(View.GONE);
                // The prices are compared as text, so "10" and "10.00" count as different and both
                // prices are shown.
                if (TextUtils.isEmpty(oldPrice.getAmount()) || oldPrice.getAmount().equals(finalPrice.getAmount())) {
                    tvOldPrice.setText("");
                } else {
                    tvOldPrice.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                    tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                tvPrice.setText(PriceUtil.INSTANCE.finalPrice(item.getPrices()));
            }
        } else {
            vipImage.setVisibility(View.GONE);
            if (TextUtils.isEmpty(oldPrice.getAmount()) || oldPrice.getAmount().equals(finalPrice.getAmount())) {
                tvOldPrice.setText("");
            } else {
                tvOldPrice.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            tvPrice.setText(PriceUtil.INSTANCE.finalPrice(item.getPrices()));
        }

        TextView textView = holder.itemView.findViewById(R.id.product_tag);
        if(!TextUtils.isEmpty(item.getSlogan())) {
            textView.setText(item.getSlogan());
            textView.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the tag's space, so cells with and without a slogan
            // have the same layout.
            textView.setVisibility(View.INVISIBLE);
        }

        // The cell's own view id keys its current impression listener, so a recycled cell
        // replaces it instead of adding another.
        Object previousListener = holder.itemView.getTag(R.id.product_ic);
        if (previousListener instanceof View.OnAttachStateChangeListener) {
            holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) previousListener);
        }
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // getAdapterPosition is read at attach time and can be NO_POSITION (-1) while the
                // adapter is updating.
                GAUtils.gaShowHomeProduct(holder.itemView.getContext(),item.getSku(),item.getName(),
                        item.getPrices().getFinalPrice().getAmount(),holder.getAdapterPosition(),
                        source,item.getBrand(),item.getItem_category(),item.getItem_category2(),
                        item.getItem_category3(),item.getItem_category4(),item.getItem_category5(),"APP_HOMEPAGE");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        // The tag is stored so that the next bind of this cell can find this listener and remove
        // it before adding its own.
        holder.itemView.setTag(R.id.product_ic, attachListener);
        holder.itemView.addOnAttachStateChangeListener(attachListener);


    }

    /**
     * Returns true on the first entry whose group code equals level and whose price is at or below
     * finalPrice. For example, with level "A", entries (B,50) and (A,80), and final "100", B is
     * skipped and 80 is formatted into textView. Both prices go through Float.parseFloat, so each
     * must be numeric text: null throws NullPointerException and other text throws
     * NumberFormatException.
     */
    private boolean applyLevelPrice(List<LevelPriceBean> list, String level, String finalPrice,TextView textView) {
        boolean isLevelPrice = false;
        for (int i = 0; i < list.size(); i++) {
            String code = list.get(i).getCustomer_group_code();
            if (code.equals(level) && Float.parseFloat(list.get(i).getCustomer_group_price()) <= Float.parseFloat(finalPrice)) {
                textView.setText(PriceUtil.INSTANCE.formatPrice(list.get(i).getCustomer_group_price()));
                isLevelPrice = true;
                break;
            }
        }
        return isLevelPrice;
    }
}
