/*
 * Binds banner images into a banner view pager, loading each item's banner_url with Glide into a
 * rounded image. The fragment is held only through a weak reference, so the adapter does not keep
 * it alive. While the fragment is present, Glide ties the request to it; otherwise the request is
 * tied to the image view's context. onDestroy clears the reference, after which binding uses the
 * view context.
 */
package com.draletra.xpark.bbs.adapter;

import com.bumptech.glide.Glide;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.PageBean;
import com.draletra.xpark.bbs.fragment.BBSPageFragment;
import com.draletra.xpark.common.utils.UIUtils;
import com.rishabhharit.roundedimageview.RoundedImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.lang.ref.WeakReference;

public class BBSBannerAdapter extends BaseBannerAdapter<PageBean.BannerBean> {
    /**
     * Stays null when the no-argument constructor is used, so bindData checks both the reference
     * and its referent.
     */
    private WeakReference<BBSPageFragment> bbsPageFragmentWrf;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_banner;
    }

    public void onDestroy() {
        if (bbsPageFragmentWrf != null) bbsPageFragmentWrf.clear();
    }

    public BBSBannerAdapter(){}
    public BBSBannerAdapter(BBSPageFragment bbsPageFragment){
        this.bbsPageFragmentWrf = new WeakReference<>(bbsPageFragment);
    }

    @Override
    public void bindData(BaseViewHolder<PageBean.BannerBean> holder, PageBean.BannerBean data, int position, int pageSize) {
        RoundedImageView imageView = holder.findViewById(R.id.banner_image);
        imageView.setCornerRadius(UIUtils.dp2px(5));
        if (bbsPageFragmentWrf != null &&bbsPageFragmentWrf.get()  != null) {
            // The same drawable is the placeholder while loading and the error image if the load
            // fails.
            Glide.with(bbsPageFragmentWrf.get() ).load(data.banner_url).placeholder(R.drawable.item_product_bg).error(R.drawable.item_product_bg).into(imageView);
        }else {
            Glide.with(imageView.getContext()).load(data.banner_url).placeholder(R.drawable.item_product_bg).error(R.drawable.item_product_bg).into(imageView);
        }
    }
}
