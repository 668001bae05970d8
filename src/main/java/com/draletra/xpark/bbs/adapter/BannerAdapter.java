/*
 * Supplies a single banner row to a vlayout DelegateAdapter, laid out by the LayoutHelper passed
 * in. Binding configures the BannerViewPager in the row, ties it to the given lifecycle, and sets
 * the indicator style, gap and colors and the scroll interval. It then creates the pager with five
 * entries and starts looping. The pager from the latest bind is kept in a field.
 */
package com.draletra.xpark.bbs.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.common.utils.UIUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {


    private LayoutHelper mLayoutHelper;
    /**
     * Points to the pager found in the most recent onBindViewHolder.
     */
    private BannerViewPager bannerViewPager;
    private Lifecycle lifecycle;

    public BannerAdapter(LayoutHelper layoutHelper, Lifecycle lifecycle) {
        this.mLayoutHelper = layoutHelper;
        this.lifecycle = lifecycle;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        BannerViewPager bannerViewPager = holder.itemView.findViewById(R.id.layout_banner);
        this.bannerViewPager = bannerViewPager;
        // The lifecycle comes from the constructor; the indicator's two colors are white and
        // new_red, with a 10dp gap between sliders.
        bannerViewPager
                .setLifecycleRegistry(lifecycle)
                .setIndicatorSlideMode(0)
                .setOnPageClickListener((clickView, clickPosition) -> {
                })
                .registerOnPageChangeCallback(
                        new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                            }
                        })
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(UIUtils.dp2px(10))
                .setIndicatorSliderColor(bannerViewPager.getContext().getResources().getColor(R.color.white), bannerViewPager.getContext().getResources().getColor(R.color.new_red))
                .setAdapter(new BBSBannerAdapter()).setInterval(5000);
        List<String> mDataList = new ArrayList<>();
        // Five entries give five banner pages; create runs only after the adapter and options are
        // set, and startLoop then begins the automatic scrolling.
        for (int i = 0; i < 5; i++) {
            mDataList.add("http://");
        }
        bannerViewPager.create(mDataList);
        bannerViewPager.startLoop();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_banner, null));
    }

    @Override
    public int getItemCount() {
        // The adapter contributes exactly one banner row.
        return 1;
    }
}
