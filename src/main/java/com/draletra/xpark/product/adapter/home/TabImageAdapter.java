/*
 * Shows tab image cards: each HomeTabBean.TabImageBean gets its image loaded with Glide plus a
 * title and a description. The constructor wraps the ProductListFragment in a weak reference that
 * convert uses for Glide while it is reachable. onDestroy clears that reference, after which
 * bindings fall back to the adapter's context. LoadMoreModule adds the list library's load-more
 * support.
 */
package com.draletra.xpark.product.adapter.home;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.home.HomeTabBean;
import com.draletra.xpark.product.home.ProductListFragment;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.bumptech.glide.request.RequestOptions;

public class TabImageAdapter extends BaseQuickAdapter<HomeTabBean.TabImageBean, BaseViewHolder> implements LoadMoreModule {

    public WeakReference fragmentRef;

    public TabImageAdapter(ProductListFragment f, @Nullable List<HomeTabBean.TabImageBean> data) {
        super(R.layout.item_tab_image, data);
        fragmentRef = new WeakReference(f);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeTabBean.TabImageBean item) {
        RoundedImageView imageView = helper.itemView.findViewById(R.id.item_product_icon);
        if (fragmentRef != null && fragmentRef.get() != null) {
            Glide.with((Fragment) fragmentRef.get()).load(item.getImage()).apply(new RequestOptions()).into(imageView);
        } else {
            Glide.with(getContext()).load(item.getImage()).apply(new RequestOptions()).into(imageView);
        }
        // Concatenating with "" turns a null title or description into the text "null" rather than
        // passing null to setText.
        helper.setText(R.id.tv_title, item.getTitle() + "")
                .setText(R.id.tv_detail, item.getDescription() + "");
    }

    /**
     * Owners call this when the fragment is going away; afterwards convert loads images with
     * getContext() instead of the fragment.
     */
    public void onDestroy() {
        if (fragmentRef != null) {
            fragmentRef.clear();
        }
    }

}
