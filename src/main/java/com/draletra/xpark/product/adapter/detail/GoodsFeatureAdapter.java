/*
 * Shows the product's feature images as one vlayout row that stacks every image in features
 * vertically at full width. onBindViewHolder rebuilds the row on each bind: it clears layout_root,
 * then adds one ImageView per feature, with Glide loading that feature's path. The given
 * LayoutHelper places the row within the detail page.
 */
package com.draletra.xpark.product.adapter.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;

import java.util.List;

import unnamed.ImageTransform;
import com.bumptech.glide.request.RequestOptions;

public class GoodsFeatureAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    public Context context;
    public LayoutHelper layoutHelper;
    public List<GoodsDetailBean.FeatureImageBean> features;

    public GoodsFeatureAdapter(Context context, LayoutHelper vLayoutHelper, List<GoodsDetailBean.FeatureImageBean> list) {
        this.context = context;
        this.layoutHelper = vLayoutHelper;
        this.features = list;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LinearLayout layout_root = holder.itemView.findViewById(R.id.layout_root);
        // Clearing first stops a rebind from doubling the images already in the row.
        layout_root.removeAllViews();
        // One LayoutParams with match-parent width and wrap-content height is shared by all the
        // images. With adjustViewBounds, each image's height follows its own aspect ratio.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < features.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(params);
            // The placeholder is shown while each image loads, and every image is scaled to the
            // width in full (ImageTransform).
            Glide.with(context)
                    .load(features.get(i).getPath())
                    .apply(new RequestOptions().centerCrop())
                    .placeholder(R.drawable.default_img_bg)
                    .transform(new ImageTransform())
                    .into(imageView);
            layout_root.addView(imageView);
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the XML root's layout params.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_goodsdetails_feature, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always one row, even when features is empty, in which case the row holds no images.
        return 1;
    }
}
