/*
 * Fills the related products list on a goods detail page with one card per relatedItems entry:
 * image, name, subtitle and a price pair chosen by the user's cached member level.
 * onBindViewHolder calls applyLevelPrice to try a level price. On success a VIP badge and the
 * struck-through old price show. Otherwise the final price shows, with the old price only when it
 * differs. Tapping a card records detail mode 4, logs an event and opens that product's detail
 * page by id.
 */
package com.draletra.xpark.product.adapter.detail;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PriceInfoBean;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.RelatedBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailsMoreAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    public LayoutHelper layoutHelper;

    public List<RelatedBean.RelatedItemBean> relatedItems;

    public GoodsDetailsMoreAdapter(LayoutHelper helper, List<RelatedBean.RelatedItemBean> items) {
        this.layoutHelper = helper;
        this.relatedItems = items;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView icon = holder.itemView.findViewById(R.id.item_product_icon);

        Glide.with(icon.getContext())
                .load(relatedItems.get(position).getImgurl())
                .apply(new RequestOptions().centerCrop())
                .into(icon);

        TextView tv_productName = holder.itemView.findViewById(R.id.item_product_name);
        tv_productName.setText("" + relatedItems.get(position).getName());

        TextView tv_productSku = holder.itemView.findViewById(R.id.item_product_sku);
        tv_productSku.setText(relatedItems.get(position).getName_second());

        ImageView imageView = holder.itemView.findViewById(R.id.image_vip);
        TextView tv_priceOld = holder.itemView.findViewById(R.id.item_product_oldprice);
        TextView tv_priceNew = holder.itemView.findViewById(R.id.item_product_newprice);

        List<LevelPriceBean> levels = relatedItems.get(position).getLevel_price();
        // getPrices() must be non-null for every item, because the old and final price beans are
        // read before any branch.
        PriceInfoBean priceModel = relatedItems.get(position).getPrices().getOldPrice();
        PriceInfoBean price = relatedItems.get(position).getPrices().getFinalPrice();
        // The level path is tried only when a cached level exists and the item has at least one
        // level price.
        String level = SpCacheUtils.INSTANCE.getLevel();
        if (!TextUtils.isEmpty(level) && levels != null && levels.size() > 0) {
            // Succeeds only when a group code equals the cached level and that group's price is
            // not above the final amount.
            if (applyLevelPrice(levels, level, price.getAmount(), tv_priceNew)) {
                // On success the old price is always shown struck through, even when it equals the
                // final price.
                tv_priceOld.setText(PriceUtil.INSTANCE.oldPrice(relatedItems.get(position).getPrices()));
                tv_priceOld.getPaint().setFlags(tv_priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
                // The old price is blanked when it is empty or equal to the final amount. For
                // example, old 100 and final 100 show only the final price, while old 120 and
                // final 100 show 120 struck through beside 100.
                if (TextUtils.isEmpty(priceModel.getAmount())
                        || priceModel.getAmount().equals(price.getAmount())) {
                    tv_priceOld.setText("");
                } else {
                    tv_priceOld.setText(PriceUtil.INSTANCE.oldPrice(relatedItems.get(position).getPrices()));
                    tv_priceOld.getPaint().setFlags(tv_priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                }
                tv_priceNew.setText(PriceUtil.INSTANCE.finalPrice(relatedItems.get(position).getPrices()));
            }

        } else {
            imageView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(priceModel.getAmount())
                    || priceModel.getAmount().equals(price.getAmount())) {
                tv_priceOld.setText("");
            } else {
                tv_priceOld.setText(PriceUtil.INSTANCE.oldPrice(relatedItems.get(position).getPrices()));
                tv_priceOld.getPaint().setFlags(tv_priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            }
            tv_priceNew.setText(PriceUtil.INSTANCE.finalPrice(relatedItems.get(position).getPrices()));
        }

        ConstraintLayout layout_root = holder.itemView.findViewById(R.id.layout_root);
        layout_root.setOnClickListener(view -> {
            ClickUtils.throttleFirst(layout_root);
            // Items without an id are not clickable in effect: the tap is throttled and then
            // ignored.
            if (TextUtils.isEmpty(relatedItems.get(position).getId())) {
                return;
            }
            // The mode is written before navigation, so it is already stored when the detail page
            // starts.
            SpCacheUtils.INSTANCE.setDetailMode("4");
            AthenaUtil.INSTANCE.eventDetailsClick("4", relatedItems.get(position).getName(), relatedItems.get(position).getId(), "APP_PDP");
            ARouter.getInstance()
                    .build("/product/GoodsDetailActivity")
                    .withString("id", relatedItems.get(position).getId())
                    .navigation();
        });

    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null root, so the XML root's layout params are not applied.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goodsdetails_goodslist, null));
    }

    @Override
    public int getItemCount() {
        return relatedItems.size();
    }


    // Shows the member price for the user's level when it is not above the final price
    private boolean applyLevelPrice(List<LevelPriceBean> levels, String level, String price, TextView tv_price) {
        // Scans levels in order and stops at the first match. For example, levels [A 95, B 90]
        // with level B and price 100: A fails the code check, B gives 90 ≤ 100, tv_price shows the
        // formatted 90 and true is returned. With a final price of 85, B fails and false leaves
        // tv_price for the caller to fill. A non-numeric price makes Float.parseFloat throw, and
        // nothing here catches it.
        boolean success = false;
        for (int i = 0; i < levels.size(); i++) {
            LevelPriceBean levelModel = levels.get(i);
            if (levelModel.getCustomer_group_code().equals(level) && Float.parseFloat(levelModel.getCustomer_group_price()) <= Float.parseFloat(price)) {
                tv_price.setText(PriceUtil.INSTANCE.formatPrice(levelModel.getCustomer_group_price()));
                success = true;
                break;
            }
        }
        return success;
    }
}
