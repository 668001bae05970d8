/*
 * Stand-in for BannerViewPager's ScrollDurationManger (com.zhpan.bannerview.provider, not on Maven Central):
 * written from its caller (unnamed/ViewPagerScrollHelper). A layout manager for ViewPager2's inner
 * RecyclerView whose smooth scroll to a page takes the given duration.
 */
package com.zhpan.bannerview.provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ScrollDurationManger extends LinearLayoutManager {
    private final int mDuration;

    public ScrollDurationManger(ViewPager2 viewPager2, int duration, LinearLayoutManager linearLayoutManager) {
        super(viewPager2.getContext(), linearLayoutManager.getOrientation(), false);
        mDuration = duration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return mDuration;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
