/*
 * Binds product cards in a load-more list: the image through Glide, the name, and a price block.
 * When a customer level is cached and the item has level prices, a matching level price replaces
 * the final price, the old price is struck through and a VIP badge is shown. Otherwise the old
 * price is shown struck through only when it differs from the final price. applyLevelPrice writes
 * the final price view itself, so convert sets that text only in the non-level branches.
 */
package com.draletra.xpark.product.adapter.detail;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PriceInfoBean;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.PPShopBean;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class PPGoodsAdapter extends BaseQuickAdapter<PPShopBean.ItemBean, BaseViewHolder> implements LoadMoreModule {

    public PPGoodsAdapter(List data) {
        super(R.layout.layout_pp_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PPShopBean.ItemBean item) {
        ImageView imageView = holder.itemView.findViewById(R.id.image_product);
        Glide.with(imageView.getContext()).load(item.imgurl).into(imageView);
        holder.setText(R.id.tv_name, item.name);
        // Any exception in the price block is swallowed, for example null prices or an amount that
        // is not a number. The price views are then cleared.
        try {
            ImageView imageViewVip = holder.itemView.findViewById(R.id.image_vip);
            TextView oldPriceTv = holder.itemView.findViewById(R.id.tv_old_price);
            TextView finalPriceTv = holder.itemView.findViewById(R.id.tv_final_price);
            List<LevelPriceBean> level_price = item.level_price;
            PriceInfoBean oldPrice = item.prices.getOldPrice();
            PriceInfoBean finalPrice = item.prices.getFinalPrice();
            String levelCode = SpCacheUtils.INSTANCE.getLevel();
            // Level pricing is tried only when a level code is stored and the item carries at
            // least one level price.
            if (!TextUtils.isEmpty(levelCode) && level_price != null && level_price.size() > 0) {
                boolean hasLevelPrice = applyLevelPrice(level_price, levelCode, finalPrice.getAmount(), finalPriceTv);
                if (hasLevelPrice) {
                    oldPriceTv.setText(PriceUtil.INSTANCE.oldPrice(item.prices));
                    // OR-ing keeps the existing paint flags and adds strike-through.
                    oldPriceTv.getPaint().setFlags(oldPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    imageViewVip.setVisibility(View.VISIBLE);
                } else {
                    imageViewVip.setVisibility(View.GONE);
                    // The comparison is on the amount strings. For example, "99.00" against
                    // "99.00" blanks the old price, while "99" against "99.00" still shows it.
                    if (TextUtils.isEmpty(oldPrice.getAmount()) || oldPrice.getAmount().equals(finalPrice.getAmount())) {
                        oldPriceTv.setText("");
                    } else {
                        oldPriceTv.setText(PriceUtil.INSTANCE.oldPrice(item.prices));
                        oldPriceTv.getPaint().setFlags(oldPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    finalPriceTv.setText(PriceUtil.INSTANCE.finalPrice(item.prices));
                }
            } else {
                imageViewVip.setVisibility(View.GONE);
                if (TextUtils.isEmpty(oldPrice.getAmount()) || oldPrice.getAmount().equals(finalPrice.getAmount())) {
                    oldPriceTv.setText("");
                } else {
                    oldPriceTv.setText(PriceUtil.INSTANCE.oldPrice(item.prices));
                    oldPriceTv.getPaint().setFlags(oldPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                finalPriceTv.setText(PriceUtil.INSTANCE.finalPrice(item.prices));
            }
        } catch (Exception e) {
            holder.setText(R.id.tv_old_price, "");
            holder.setText(R.id.tv_final_price, "");
            holder.setGone(R.id.image_vip, true);
        }
    }

    /**
     * Scans level prices in list order and takes the first whose group code equals the cached code
     * and whose price, parsed as a float, is not above the final amount. Example: code "V1", final
     * "100", entries V1 120 then V1 90. The 120 entry fails the price test, 90 is written
     * formatted, and the method returns true. A null code or an unparsable price throws, and
     * convert's catch clears the prices.
     */
    private boolean applyLevelPrice(List<LevelPriceBean> levelPrice, String code, String price, TextView finalTv) {
        boolean hasLevelPrice = false;
        for (int i = 0; i < levelPrice.size(); i++) {
            LevelPriceBean levelPriceBean = levelPrice.get(i);
            if (levelPriceBean.getCustomer_group_code().equals(code) && Float.parseFloat(levelPriceBean.getCustomer_group_price()) <= Float.parseFloat(price)) {
                hasLevelPrice = true;
                finalTv.setText(PriceUtil.INSTANCE.formatPrice(levelPriceBean.getCustomer_group_price()));
                break;
            }
        }
        // False means the final price view was left untouched and the caller must fill it.
        return hasLevelPrice;
    }
}
