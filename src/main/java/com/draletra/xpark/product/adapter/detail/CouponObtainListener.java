/*
 * Handles the result of a coupon claim started from a coupon list row. On success it marks the
 * coupon obtained and redraws only that row. On success or failure it closes the loading dialog
 * that was opened before the request.
 */
package com.draletra.xpark.product.adapter.detail;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.entity.ProductCouponBean;

import unnamed.CouponCallback;
import unnamed.GoodsDialogs;

public class CouponObtainListener implements CouponCallback {
    private final ProductCouponListAdapter adapter;
    private final BaseViewHolder holder;

    public CouponObtainListener(ProductCouponListAdapter adapter, BaseViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess(ProductCouponBean item) {
        item.setObtained("1");
        // The layout position is read when the callback fires, so the row redrawn is wherever that
        // holder sits at that moment.
        this.adapter.notifyItemChanged(holder.getLayoutPosition());
        GoodsDialogs.dismissLoadingDialog();
    }

    @Override
    public void onFailure(String errorMsg) {
        GoodsDialogs.dismissLoadingDialog();
    }
}
