/*
 * Shows a row of auto-scrolling banner pages inside a RecyclerView list. The constructor finds the
 * BannerViewPager in the item layout. setupBanner then sets up the indicator, adapter, page-click
 * routing and scroll interval, fills the banner with five entries and starts the loop.
 */
package com.draletra.xpark.bbs.holder;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.adapter.BBSBannerAdapter;
import com.draletra.xpark.common.utils.UIUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class BBSBannerViewHolder extends RecyclerView.ViewHolder {
    public BannerViewPager bannerViewPager;

    public BBSBannerViewHolder(View itemView) {
        super(itemView);
        bannerViewPager = itemView.findViewById(R.id.layout_banner);
    }

    public void setupBanner(Lifecycle lifecycle) {
        // The chain hands the host's lifecycle to the banner and sets the adapter before create()
        // below, so the pages have an adapter to render them.
        bannerViewPager.setLifecycleRegistry(lifecycle)
                .setIndicatorSlideMode(0)
                .setOnPageClickListener((view, i) -> {
                    // Every page click goes to onBannerClick with the clicked view and the page
                    // index.
                    onBannerClick(view, i);
                }).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        }).setIndicatorStyle(4)
                .setIndicatorSliderGap(UIUtils.dp2px(10.0f))
                .setIndicatorSliderColor(bannerViewPager.getContext().getResources().getColor(R.color.white), bannerViewPager.getContext().getResources().getColor(R.color.new_red))
                .setAdapter(new BBSBannerAdapter())
                .setInterval(5000);
        List<String> urls = new ArrayList<>();
        // The page count comes only from this loop: five identical strings give five pages.
        for (int i = 0; i < 5; i++) {
            urls.add("http://");
        }
        bannerViewPager.create(urls);
        // Looping starts only after create() has built the pages; setInterval(5000) above spaces
        // the automatic turns 5000 ms apart.
        bannerViewPager.startLoop();
    }

    public static void onBannerClick(View view, int i) {
    }
}
