/*
 * Wraps a ViewPager2 built in code that fills the frame, and passes the adapter and the page
 * transformer on to it. setItemPadding pads the pager's inner scrolling child so the current page
 * is inset and its neighbours show in the gaps.
 */
package com.obrerio.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A horizontal banner of pages (a ViewPager2); the item padding lets the neighbouring pages show.
 */
public class BannerLayoutView extends FrameLayout {
    private final ViewPager2 viewPager;

    public BannerLayoutView(Context context) {
        this(context, null);
    }

    public BannerLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setItemPadding(int left, int top, int right) {
        // Child 0 is the RecyclerView that ViewPager2 creates inside itself.
        View pages = viewPager.getChildAt(0);
        // Bottom padding is always 0; turning clip-to-padding off lets the pages draw into the
        // padding.
        pages.setPadding(left, top, right, 0);
        ((RecyclerView) pages).setClipToPadding(false);
    }

    public void setPageTransformer(ViewPager2.PageTransformer transformer) {
        viewPager.setPageTransformer(transformer);
    }

    /**
     * The adapter's holders must be BannerLayoutHolder or a subclass.
     */
    public void setBannerAdapter(RecyclerView.Adapter<? extends BannerLayoutHolder> adapter) {
        viewPager.setAdapter(adapter);
    }
}
