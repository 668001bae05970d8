/*
 * Binds product rows for a paged list that works in either category or search mode, set once
 * through the constructor. Each bind fills name, comment count, subtitle and image, then chooses
 * between a member level price and the regular final price, striking through the old price when
 * one is shown. A per-row attach listener, kept in the view tag under R.id.img so it can be
 * swapped on rebind, sends a category or search impression event each time the row is attached to
 * the window.
 */
package com.draletra.xpark.product.adapter.category;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PriceInfoBean;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.ProductInfoBean;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 商品列表
 */
public class GoodsListAdapter extends BaseQuickAdapter<ProductInfoBean.ProductBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Analytics context only: these values are passed through to the impression events and do not
     * affect what is drawn.
     */
    public String searchKeyword;
    public String categoryId;
    public boolean categoryMode;
    public String categoryExtra;

    public GoodsListAdapter(@Nullable List<ProductInfoBean.ProductBean> data, String searchKeyword, String categoryId, boolean categoryMode, String categoryExtra) {
        super(R.layout.layout_goodslist_item, data);
        this.searchKeyword = searchKeyword;
        this.categoryId = categoryId;
        this.categoryMode = categoryMode;
        this.categoryExtra = categoryExtra;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProductInfoBean.ProductBean item) {
        ImageView img = helper.itemView.findViewById(R.id.img);
        TextView tvComments = helper.itemView.findViewById(R.id.tv_comments);
        TextView labelComments = helper.itemView.findViewById(R.id.label_comments);
        helper.setText(R.id.tv_name, item.getName());
        // INVISIBLE rather than GONE keeps the row layout the same whether or not there are
        // comments.
        if (item.getComments() == 0) {
            tvComments.setVisibility(View.INVISIBLE);
            labelComments.setVisibility(View.INVISIBLE);
        } else {
            tvComments.setVisibility(View.VISIBLE);
            tvComments.setText("" + item.getComments());
            labelComments.setVisibility(View.VISIBLE);
        }

        ImageView img_vip = helper.itemView.findViewById(R.id.image_vip);
        TextView tvOldPrice = helper.itemView.findViewById(R.id.tv_old_price);
        TextView tvFinalPrice = helper.itemView.findViewById(R.id.tv_final_price);

        List<LevelPriceBean> levelPriceList = item.getLevel_price();
        PriceInfoBean oldPriceInfo = item.getPrices().getOldPrice();
        PriceInfoBean finalPriceInfo = item.getPrices().getFinalPrice();
        // Cached customer level; an empty value skips level pricing entirely.
        String currentLevelCode = SpCacheUtils.INSTANCE.getLevel();


        // Level pricing is tried only with a level and a non-empty level list; if no entry
        // applies, the branch falls back to the same display as the else branch below.
        if (!TextUtils.isEmpty(currentLevelCode) && levelPriceList != null && levelPriceList.size() > 0) {
            boolean success = applyLevelPrice(levelPriceList, currentLevelCode, finalPriceInfo.getAmount(), tvFinalPrice);
            if (success) {
                // On a level match the old price is always shown struck through, even if it equals
                // the final price.
                tvOldPrice.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                img_vip.setVisibility(View.VISIBLE);
            } else {
                img_vip.setVisibility(View.GONE);
                // Amounts are compared as strings, e.g. old "99" and final "99" hide the old
                // price, but "99" and "99.00" show it.
                if (TextUtils.isEmpty(oldPriceInfo.getAmount()) || oldPriceInfo.getAmount().equals(finalPriceInfo.getAmount())) {
                    tvOldPrice.setText("");
                } else {
                    tvOldPrice.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                    tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                tvFinalPrice.setText(PriceUtil.INSTANCE.finalPrice(item.getPrices()));
            }

        } else {
            img_vip.setVisibility(View.GONE);
            if (TextUtils.isEmpty(oldPriceInfo.getAmount()) || oldPriceInfo.getAmount().equals(finalPriceInfo.getAmount())) {
                tvOldPrice.setText("");
            } else {
                tvOldPrice.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            tvFinalPrice.setText(PriceUtil.INSTANCE.finalPrice(item.getPrices()));

        }


        helper.setText(R.id.tv_sku, item.getName_second());
        Glide
                .with(getContext())
                .load(item.getImgurl())
                .placeholder(R.drawable.default_img_bg)
                .into(img);

        // Removing the previous listener stops recycled rows from piling up listeners that would
        // each log the impression again for their old items.
        View.OnAttachStateChangeListener oldListener = (View.OnAttachStateChangeListener) helper.itemView.getTag(R.id.img);
        if (oldListener != null) {
            helper.itemView.removeOnAttachStateChangeListener(oldListener);
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Read when the row attaches, not when it binds, so the position sent is the
                // current adapter position.
                if (categoryMode) {
                    GAUtils.gaShowCategory(helper.itemView.getContext(),
                            item.getSku(),
                            item.getName(),
                            item.getName_second(),
                            item.getPrices().getFinalPrice().getAmount(),
                            categoryId,
                            categoryExtra,
                            helper.getAdapterPosition(),
                            item.getBrand(),
                            item.getItem_category(),
                            item.getItem_category2(),
                            item.getItem_category3(),
                            item.getItem_category4(),
                            item.getItem_category5(),
                            "APP_PLP");
                } else {
                    GAUtils.gaShowSearchResult(helper.itemView.getContext(), item.getSku(),
                            item.getName(),
                            item.getName_second(),
                            item.getPrices().getFinalPrice().getAmount(),
                            helper.getAdapterPosition(),
                            SpCacheUtils.INSTANCE.getGoSearchMode(),
                            searchKeyword,
                            categoryId,
                            item.getBrand(),
                            item.getItem_category(),
                            item.getItem_category2(),
                            item.getItem_category3(),
                            item.getItem_category4(),
                            item.getItem_category5(),
                            "APP_SEARCH");
                }

            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        // The tag is what lets the next bind find and remove this listener.
        helper.itemView.setTag(R.id.img, listener);
        helper.itemView.addOnAttachStateChangeListener(listener);
    }


    /**
     * 设置用户等级折扣价格
     */
    public final boolean applyLevelPrice(List<LevelPriceBean> levelPriceList, String currentLevelCode, String productPrice, TextView textViewPrice) {
        // Returns on the first entry whose code matches the current level and whose price is not
        // above the product price, writing its formatted price into the view; e.g. level VIP with
        // entries VIP 120 then VIP 90 and product price 100 skips 120 and shows 90. Returns false
        // without touching the view if none match.
        for (int i = 0; i < levelPriceList.size(); i++) {
            LevelPriceBean levelPriceBean = levelPriceList.get(i);
            // Both prices are parsed as floats, so a non-numeric or null price string throws
            // instead of returning false.
            if (levelPriceBean.getCustomer_group_code().equals(currentLevelCode) && Float.parseFloat(levelPriceBean.getCustomer_group_price()) <= Float.parseFloat(productPrice)) {
                textViewPrice.setText(PriceUtil.INSTANCE.formatPrice(levelPriceBean.getCustomer_group_price()));
                return true;
            }
        }
        return false;
    }

}
