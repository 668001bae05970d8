/*
 * Binds product list entries into rows showing name, image, current price and, when it differs,
 * the struck-through original price. Each row's buy button routes to the goods detail screen,
 * passing the product id.
 */
package com.draletra.xpark.bbs.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.ProductDataBean;
import com.draletra.xpark.common.utils.PriceUtil;

import java.util.List;


public class ProductAdapter extends BaseQuickAdapter<ProductDataBean.ProductListBean, BaseViewHolder> {


    public ProductAdapter(List<ProductDataBean.ProductListBean> list) {
        super(R.layout.item_product, list);
    }

    @Override
    public void convert(BaseViewHolder helper, final ProductDataBean.ProductListBean item) {

        // Every entry must carry a non-null detail, because all displayed fields are read from it.
        ProductDataBean.ProductDetailBean detailBean = item.detail;

        // Appends a trailing space to the product name.
        helper.setText(R.id.product_name,detailBean.product_name + " ");
        TextView oldPrice = helper.itemView.findViewById(R.id.product_old_price);
        TextView newPrice = helper.itemView.findViewById(R.id.product_new_price);
        ImageView productImg = helper.itemView.findViewById(R.id.product_img);
        Glide.with(productImg.getContext()).load(detailBean.product_img).into(productImg);


        Button buy = helper.itemView.findViewById(R.id.btn_buy);
        buy.setOnClickListener(v -> {
            // Routes by path string and passes product_id under the key "id".
            ARouter.getInstance().build("/product/GoodsDetailActivity")
                    .withString("id", item.product_id)
                    .navigation();

        });

        newPrice.setText(PriceUtil.INSTANCE.formatPrice(detailBean.product_price));


        // product_price must be non-null because equals is called on it. A differing original
        // price is formatted and struck through; an equal one leaves the old price empty.
        if (!detailBean.product_price.equals(detailBean.product_origin_price)){
            oldPrice.setText(PriceUtil.INSTANCE.formatPrice(detailBean.product_origin_price));
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            oldPrice.setText("");
        }
    }
}
