/*
 * Backs a looping banner ViewPager for one home section, taking its banners from that section's
 * HomeBean. Every position maps to a banner by modulo, and each page fills 90% of the pager width.
 * Images load through the fragment while it is still alive. A tap records an analytics click for
 * the banner's slot, then opens its target and logs a home click event.
 */
package com.draletra.xpark.product.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.home.HomeBean;

import java.lang.ref.WeakReference;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class BannerScaleAdapter extends PagerAdapter {

    public HomeBean home;
    public List<HomeBean.BannerItemBean> banners;
    public WeakReference<Fragment> fragmentRef;

    /**
     * The banner list is read from home once, here; pages and clicks always index that list, and
     * home itself is kept for its title in click reports.
     */
    public BannerScaleAdapter(WeakReference<Fragment> fragmentRef,HomeBean home) {
        this.fragmentRef = fragmentRef;
        this.home = home;
        this.banners = home.getBanners().getItems();
    }


    @Override
    public int getCount() {
        // practically endless so the banner pages can loop
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }


    @Override
    public float getPageWidth(int position) {
        // Each page takes 90% of the pager's width, leaving the edge of the next page in view.
        return (0.9f);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner_top,null);
        ImageView imageView = view.findViewById(R.id.banner_img);
        imageView.setBackgroundResource(R.drawable.default_img_bg);
        // There is no single-banner case here, so with one banner every position maps to index 0;
        // e.g. position 5 with 2 banners gives index 1.
        String url = banners.get(position%banners.size()).getImage();

        // Binding Glide to the fragment ties the request to its lifecycle; once the weak reference
        // is empty, the image view's own context is used instead.
        if(fragmentRef != null && fragmentRef.get() != null) {
            Glide.with(fragmentRef.get()).load(url).apply(new RequestOptions()).placeholder(R.drawable.default_img_bg).into(imageView);
        }else{
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions()).placeholder(R.drawable.default_img_bg).into(imageView);
        }

        imageView.setOnClickListener((v) -> onBannerClick(imageView,position,v));

        container.addView(view);
        return view;
    }

    /**
     * banner点击事件
     */
    private void onBannerClick(ImageView v, int position, View view) {
        // The click is reported before navigation, and the slot is one-based: position 7 with 3
        // banners is index 1 and is reported as slot "2".
        GAUtils.gaClickBanner(v.getContext(),home.getTitle(),
                banners.get(position%banners.size()).getTitle(),
                String.valueOf((position % banners.size()) + 1),"APP_HOMEPAGE");
        ClickUtils.throttleFirst(v);
        openBanner(v.getContext(),banners.get(position % banners.size()));
    }

    /**
     * 头部广告栏跳转
     */
    public final void openBanner(Context context,HomeBean.BannerItemBean bean) {
        ClickUtils.goTo(context,bean.getUrl_type(),
                bean.getTarget(),bean.getTitle(),bean.getUrl_type_code());
        // Logs the home click event after the navigation call, with fixed values and an empty
        // middle argument.
        AthenaUtil.INSTANCE.eventHomeClick("3","","APP_HOMEPAGE");
    }

}
