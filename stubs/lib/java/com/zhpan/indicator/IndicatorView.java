/*
 * Stand-in for the ViewPagerIndicator library's IndicatorView (com.zhpan.indicator, not on Maven Central):
 * written from the app's callers. A row of sliders (dots, or rounded bars) for the pages of a banner, the
 * current page's slider in the checked colour; BannerViewPager drives it.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    /** Slider styles: dots, and rounded bars half as high as wide. */
    static final int STYLE_CIRCLE = 0;
    /** Slide modes: the checked slider jumps to the selected page, or glides with the scroll. */
    static final int MODE_SMOOTH = 2;

    private int mPageSize;
    private int mCurrentPosition;
    private float mSlideProgress;
    private int mNormalColor = 0x8C6C6D72;
    private int mCheckedColor = 0x8C18171C;
    private float mSliderWidth;
    private float mSliderGap;
    private int mIndicatorStyle = STYLE_CIRCLE;
    private int mSlideMode;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSliderWidth = 8 * context.getResources().getDisplayMetrics().density;
        mSliderGap = mSliderWidth;
    }

    private float sliderHeight() {
        return mIndicatorStyle == STYLE_CIRCLE ? mSliderWidth : mSliderWidth / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mPageSize * mSliderWidth + Math.max(0, mPageSize - 1) * mSliderGap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) sliderHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageSize <= 0) {
            return;
        }
        mPaint.setColor(mNormalColor);
        for (int i = 0; i < mPageSize; i++) {
            drawSlider(canvas, i);
        }
        mPaint.setColor(mCheckedColor);
        drawSlider(canvas, mCurrentPosition + (mSlideMode == MODE_SMOOTH ? mSlideProgress : 0f));
    }

    private void drawSlider(Canvas canvas, float position) {
        float height = sliderHeight();
        float left = getPaddingLeft() + position * (mSliderWidth + mSliderGap);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
        mRect.set(left, top, left + mSliderWidth, top + height);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        mCurrentPosition = Math.max(0, Math.min(mCurrentPosition, pageSize - 1));
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        mCurrentPosition = position;
        mSlideProgress = 0f;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (mSlideMode == MODE_SMOOTH && position < mPageSize - 1) {
            mCurrentPosition = position;
            mSlideProgress = positionOffset;
            invalidate();
        }
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderGap(float sliderGap) {
        mSliderGap = sliderGap;
        requestLayout();
    }

    /** 0 draws dots; any other style (2 dash, 4 round rect) draws rounded bars. */
    public void setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        requestLayout();
    }

    /** 0 (normal): the checked slider jumps to the selected page; 2 (smooth): it glides with the scroll. */
    public void setSlideMode(int slideMode) {
        mSlideMode = slideMode;
        invalidate();
    }
}
