/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview, not on Maven Central): written from the app's callers. A
 * ViewPager2 that pages through its adapter's items, moves on by itself every interval (back to the first page
 * after the last) while its lifecycle is resumed and no finger is down, and shows an IndicatorView: its own at
 * the bottom centre, or the one given by setIndicatorView.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {
    private final ViewPager2 mViewPager;
    private final IndicatorView mOwnIndicator;
    private IndicatorView mIndicatorView;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private int mInterval = 3000;
    private int mIndicatorStyle;
    private int mIndicatorSlideMode;
    private int mIndicatorSliderGap = -1;
    private int[] mIndicatorSliderColors;
    private int mIndicatorVisibility = View.VISIBLE;
    private boolean mLooping;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter.getItemCount();
            if (count > 1) {
                // After the last page the auto-play returns to page 0 in one jump with no
                // animation, unlike the library's looping banner, which keeps scrolling forward so
                // the first page slides in after the last.
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mOwnIndicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(mOwnIndicator, params);
        mIndicatorView = mOwnIndicator;
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicatorView.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mIndicatorView.onPageSelected(position);
            }
        });
    }

    /** Plays while the lifecycle is resumed; stops for good when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Time between two pages of the auto-play, in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Replaces the banner's own indicator with one placed elsewhere in the layout. */
    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        mOwnIndicator.setVisibility(indicatorView == mOwnIndicator ? mIndicatorVisibility : View.GONE);
        return this;
    }

    /** Visibility of the banner's own indicator. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        if (mIndicatorView == mOwnIndicator) {
            mOwnIndicator.setVisibility(visibility);
        }
        return this;
    }

    /** 0: dots; 2, 4: rounded bars. */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        return this;
    }

    /** 0: the checked slider jumps to the selected page; 2: it glides with the scroll. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorSlideMode = slideMode;
        return this;
    }

    /** Gap between two sliders, in px. */
    public BannerViewPager<T> setIndicatorSliderGap(int sliderGap) {
        mIndicatorSliderGap = sliderGap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorSliderColors = new int[] {normalColor, checkedColor};
        return this;
    }

    /** Shows the given items from the first page, with the indicator, and starts the auto-play. */
    public void create(List<? extends T> data) {
        mAdapter.setData(data);
        mAdapter.setPageClickListener(mOnPageClickListener);
        mViewPager.setAdapter(mAdapter);
        setUpIndicator();
        stopLoop();
        startLoop();
    }

    /** Shows other items, from the first page. */
    public void refreshData(List<? extends T> data) {
        if (mViewPager.getAdapter() == null) {
            create(data);
            return;
        }
        mAdapter.setData(data);
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        setUpIndicator();
        stopLoop();
        startLoop();
    }

    private void setUpIndicator() {
        IndicatorView indicator = mIndicatorView;
        indicator.setIndicatorStyle(mIndicatorStyle);
        indicator.setSlideMode(mIndicatorSlideMode);
        if (mIndicatorSliderGap >= 0) {
            indicator.setSliderGap(mIndicatorSliderGap);
        }
        if (mIndicatorSliderColors != null) {
            indicator.setSliderColor(mIndicatorSliderColors[0], mIndicatorSliderColors[1]);
        }
        indicator.setPageSize(mAdapter.getItemCount());
        indicator.onPageSelected(mViewPager.getCurrentItem());
    }

    public void startLoop() {
        if (mLooping || mAdapter == null || mAdapter.getItemCount() <= 1) {
            return;
        }
        mLooping = true;
        mHandler.postDelayed(mLoopRunnable, mInterval);
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
