/*
 * Binds shop cards from a product's shop info: name, description, an optional phone and location,
 * and background and logo images with bundled fallbacks. Tapping the phone opens the dialer with
 * the number cleaned by formatPhoneNumber. Tapping the show image routes through ARouter to the
 * shop list screen with the shop's pp_id.
 */
package com.draletra.xpark.product.adapter.detail;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class PPShopAdapter extends BaseQuickAdapter<GoodsDetailBean.ShopInfoBean, BaseViewHolder> {

    public PPShopAdapter(List data) {
        super(R.layout.layout_ppshop_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailBean.ShopInfoBean item) {
        holder.setText(R.id.tv_name, item.shop_name).setText(R.id.tv_detail, item.shop_description);
        // A null or empty mobile hides the phone line and sets no click listener on it.
        if (TextUtils.isEmpty(item.mobile)) {
            holder.setGone(R.id.tv_mobile, true);
        } else {
            holder.setGone(R.id.tv_mobile, false).setText(R.id.tv_mobile, item.mobile);
            holder.getView(R.id.tv_mobile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String number = formatPhoneNumber(item.mobile);
                    String phone = number;
                    // formatPhoneNumber keeps only digits and +, so the "tel:" prefix is never
                    // present at this point and is always added.
                    if (!phone.startsWith("tel:")) {
                        phone = "tel:" + phone;
                    }
                    // ACTION_DIAL only fills in the dialer and does not place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(phone));
                    getContext().startActivity(intent);
                }
            });
        }
        if (TextUtils.isEmpty(item.location)) {
            holder.setGone(R.id.tv_location, true);
        } else {
            holder.setGone(R.id.tv_location, false).setText(R.id.tv_location, item.location);
        }
        ImageView image_shop = holder.itemView.findViewById(R.id.image_shop);
        // error() shows the bundled drawable when the image load fails.
        Glide.with(image_shop.getContext()).load(item.shop_background).error(R.drawable.ppshop_bg).into(image_shop);
        ImageView image_logo = holder.itemView.findViewById(R.id.image_logo);
        Glide.with(image_logo.getContext()).load(item.shop_logo).error(R.drawable.ppshop_logo).into(image_logo);
        ImageView image_show = holder.itemView.findViewById(R.id.image_show);
        image_show.setOnClickListener(v -> openShopList(item, v));
    }

    private static void openShopList(GoodsDetailBean.ShopInfoBean shopInfo, View v) {
        ClickUtils.throttleFirst(v);
        ARouter.getInstance()
                .build("/product/PPShopListActivity")
                .withString("pid", shopInfo.pp_id)
                .navigation();
    }

    /**
     * Returns "" for null. Examples: "555-0101 ext" is cut at the space to "555-0101", then
     * reduced to "5550101". "+1 234 567" keeps all its parts because it starts with +, and becomes
     * "+1234567".
     */
    public final String formatPhoneNumber(String callNumber) {
        if (callNumber == null) {
            return "";
        }
        String formatNumber = callNumber.trim();
        // Keep only the part before the first space, unless the number starts with +
        int spaceIndex = formatNumber.indexOf(" ");
        if (spaceIndex > 0 && !formatNumber.startsWith("+")) {
            formatNumber = formatNumber.substring(0, spaceIndex);
        }
        // Remove all characters except number and +
        formatNumber = formatNumber.replaceAll("[^+\\d]", "");
        return formatNumber;
    }
}
