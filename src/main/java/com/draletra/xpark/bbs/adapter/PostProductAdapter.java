/*
 * Binds product summaries into rows with a name, an image loaded through Glide, and a price
 * formatted by PriceUtil from final_price.
 */
package com.draletra.xpark.bbs.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.BBSProductData;
import com.draletra.xpark.common.utils.PriceUtil;

import java.util.ArrayList;

public class PostProductAdapter extends BaseQuickAdapter<BBSProductData.BBSProductBean, BaseViewHolder> {
    public PostProductAdapter(ArrayList<BBSProductData.BBSProductBean> list) {
        super(R.layout.item_post_product, list);
    }

    @Override
    public void convert(BaseViewHolder helper, BBSProductData.BBSProductBean item) {

        helper.setText(R.id.product_name, item.name);
        TextView productPrice = helper.itemView.findViewById(R.id.product_price);
        ImageView productImg = helper.itemView.findViewById(R.id.product_img);
        Glide.with(productImg.getContext()).load(item.img_url).into(productImg);
        // The final price is formatted rather than shown raw, so the row follows the shared price
        // display.
        productPrice.setText(PriceUtil.INSTANCE.formatPrice(item.final_price));

    }
}
