/*
 * Lists product coupons with the amount, name and validity text, and a Get button that claims the
 * coupon. A click from a logged-out user goes to the login route. Otherwise the loading dialog
 * opens and the view model is asked to receive the coupon, with a CouponObtainListener that marks
 * the row obtained and closes the dialog.
 */
package com.draletra.xpark.product.adapter.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.entity.ProductCouponBean;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.category.GoodsDetailViewModel;

import java.util.ArrayList;

import unnamed.GoodsDialogs;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductCouponListAdapter extends BaseQuickAdapter<ProductCouponBean, BaseViewHolder> {
    public GoodsDetailViewModel viewModel;
    public ProductCouponListAdapter(GoodsDetailViewModel viewModel, ArrayList data) {
        super(R.layout.item_product_coupon, data);
        this.viewModel = viewModel;
    }

    @Override
    public void convert(BaseViewHolder holder, ProductCouponBean item) {
        holder.setText(R.id.tvAmount, formatAmount(item))
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvTime, item.showDate());

        TextView btnGet = holder.itemView.findViewById(R.id.btnGet);
        TextView tagObtain = holder.itemView.findViewById(R.id.tagObtained);
        // A null, empty or "0" obtained flag means not yet claimed, and any other value shows the
        // obtained tag. Get becomes INVISIBLE rather than GONE, so the row keeps its layout.
        if("0".equals(item.getObtained()) || TextUtils.isEmpty(item.getObtained())){
            btnGet.setVisibility(View.VISIBLE);
            tagObtain.setVisibility(View.GONE);
        }else{
            btnGet.setVisibility(View.INVISIBLE);
            tagObtain.setVisibility(View.VISIBLE);
        }
        btnGet.setOnClickListener(v -> onGetCouponClick(btnGet, item, holder, v));
    }

    public String formatAmount(ProductCouponBean item){
        if(item == null) return "";
        // "1" in byPercent means the amount is a percentage; any other value is formatted as a
        // price.
        if("1".equals(item.getByPercent())){
            return formatPercent(item.getAmount());
        }
        return PriceUtil.INSTANCE.formatPrice(item.getAmount());
    }

    public String formatPercent(String percentStr) {
        if (TextUtils.isEmpty(percentStr)) {
            return "";
        }
        String formatValue = percentStr;
        // Trailing zeros are trimmed only when a dot appears after the first character, so "100"
        // keeps its zeros. Example: "12.50" becomes "12.5%". "20.00" becomes "20." and then drops
        // the dot, giving "20%".
        if (percentStr.indexOf(".") > 0) {
            formatValue = percentStr.replaceAll("0+?$", "");
            formatValue = formatValue.replaceAll("[.]$", "");
        }
        return formatValue + "%";
    }

    private void onGetCouponClick(TextView btn, ProductCouponBean item, BaseViewHolder holder, View v) {
        if(!SpCacheUtils.INSTANCE.getLoginStatus()){
            ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
            return;
        }

        // With a null view model, a click from a logged-in user does nothing and no dialog opens.
        if(viewModel != null){
            GoodsDialogs.showLoadingDialog(btn.getContext());
            // The listener receives this holder, so the row refreshed on success is the one that
            // was clicked.
            viewModel.receiveCoupon(item, new CouponObtainListener(this, holder));
        }
    }
}
