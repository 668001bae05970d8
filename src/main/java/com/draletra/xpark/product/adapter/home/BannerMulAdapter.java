/*
 * Supplies the image pages of a ViewPager banner from the banners list, which must be set before
 * the pager asks for pages. With one banner it shows a single fixed page; with more, positions
 * wrap round the list by modulo. A tap on a page opens that banner's target through ClickUtils.
 */
package com.draletra.xpark.product.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.home.HomeBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class BannerMulAdapter extends PagerAdapter {

    public List<HomeBean.BannerItemBean> banners;

    @Override
    public int getCount() {
        // A single banner gets exactly one page, so the pager has nothing to scroll to.
        if(banners.size() == 1) {
            return 1;
        }else{
            // practically endless so the banner pages can loop
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent and then added to the container by hand below; destroyItem
        // removes this same view, and isViewFromObject matches it by identity.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner_top,null);
        ImageView imageView = view.findViewById(R.id.banner_img);
        imageView.setBackgroundResource(R.drawable.default_img_bg);
        imageView.setOnClickListener((v) -> onBannerClick(imageView,position,v));

        String url;
        if(banners.size() == 1){
            url = banners.get(0).getImage();
        }else{
            // Maps an unbounded pager position to a banner, e.g. position 7 with 3 banners gives
            // index 1.
            url = banners.get(position%banners.size()).getImage();
        }

        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions()).into(imageView);

        container.addView(view);
        return view;
    }

    /**
     * banner点击事件
     */
    public final void onBannerClick(ImageView v, int position, View view) {
        ClickUtils.throttleFirst(v);
        if(banners.size() == 1) {
            openBanner(v,banners.get(0));
        }else{
            openBanner(v,banners.get(position % banners.size()));
        }
    }

    /**
     * 头部广告栏跳转
     */
    public final void openBanner(ImageView v,HomeBean.BannerItemBean bean) {
        // Passes the banner's url type, target, title and type code unchanged to ClickUtils.goTo,
        // using the tapped view's context.
        ClickUtils.goTo(v.getContext(),bean.getUrl_type(),
                bean.getTarget(),bean.getTitle(),bean.getUrl_type_code());
    }
}
