/*
 * Binds image URLs to the goods detail banner pages, loading each one into a RoundedImageView with
 * Glide using center crop and a default placeholder and error image. One constructor supplies a
 * Context and the other a weak reference to a Fragment. bindData uses the fragment while it is
 * still reachable, so loads follow its lifecycle, and otherwise uses context.
 */
package com.draletra.xpark.product.adapter.detail;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.draletra.xpark.product.R;
import com.rishabhharit.roundedimageview.RoundedImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.lang.ref.WeakReference;

import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;

public class GoodsBannerAdapter extends BaseBannerAdapter<String> {
    public Context context;
    /**
     * Held weakly so the adapter does not keep the fragment alive, and cast to Fragment when it is
     * used.
     */
    public WeakReference fragmentRef;
    public boolean rounded = false;

    public GoodsBannerAdapter(Context context, boolean rounded) {
        this.context = context;
        this.rounded = rounded;
    }

    public GoodsBannerAdapter(WeakReference fragmentRef, boolean rounded) {
        this.fragmentRef = fragmentRef;
        this.rounded = rounded;
    }

    @Override
    public void bindData(BaseViewHolder<String> holder, String url, int position, int pageSize) {
        RoundedImageView imageView = holder.findViewById(R.id.banner_image);
        // The corner radius is set both ways on every bind because banner pages are reused for
        // other positions.
        if (rounded) {
            imageView.setCornerRadius(DensityUtils.dp(4));
        } else {
            imageView.setCornerRadius(0);
        }

        // Prefer the fragment's lifecycle while it is still alive
        ((fragmentRef != null && fragmentRef.get() != null) ? Glide.with((Fragment) fragmentRef.get()) : Glide.with(context))
                .load(url)
                .apply(new RequestOptions().centerCrop()).placeholder(R.drawable.default_img_bg)
                .error(R.drawable.default_img_bg)
                .into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_banner;
    }
}
