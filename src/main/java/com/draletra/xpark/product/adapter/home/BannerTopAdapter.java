/*
 * Binds banner items to the picture layout of a zhpan BannerViewPager and loads each item's image
 * with Glide. Glide is given the public context field, so that field has to be set before any page
 * binds.
 */
package com.draletra.xpark.product.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class BannerTopAdapter extends BaseBannerAdapter<HomeBean.BannerItemBean> {
    public Context context;
    @Override
    public void bindData(BaseViewHolder holder, HomeBean.BannerItemBean data, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.item_picture);
        Glide.with(context).load(data.getImage()).apply(new RequestOptions()).into(imageView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // Only delegates to the base adapter; the override adds no behaviour.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_picture;
    }
}
