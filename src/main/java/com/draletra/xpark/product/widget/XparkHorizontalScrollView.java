/*
 * Pages children sideways. onMeasure stretches each page to this view's width, onScrollChanged
 * reports the first movement of a drag, and handleTouchUp picks the nearer page, scrolls there and
 * reports it. The settling flag keeps that self-started scroll from counting as a new drag, and
 * ACTION_DOWN clears the flag. Nothing here calls handleTouchUp, so the owner must call it when
 * the finger lifts.
 */
package com.draletra.xpark.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Two pages side by side, each as wide as this view; when the finger lifts it settles on the
 * nearer page and tells the listener which one.
 */
public class XparkHorizontalScrollView extends HorizontalScrollView {
    public OnScrollStopListener scrollStopListener;
    public boolean scrolling;
    private boolean settling;
    private int settleX;

    public XparkHorizontalScrollView(Context context) {
        super(context);
    }

    public XparkHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStopListner(OnScrollStopListener listener) {
        scrollStopListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup && width > 0) {
            ViewGroup pages = (ViewGroup) getChildAt(0);
            for (int i = 0; i < pages.getChildCount(); i++) {
                View page = pages.getChildAt(i);
                ViewGroup.LayoutParams lp = page.getLayoutParams();
                // Rewrites only widths that changed, since setLayoutParams requests a new layout;
                // this runs before super.onMeasure, so the pages are measured at the new width.
                if (lp != null && lp.width != width) {
                    lp.width = width;
                    page.setLayoutParams(lp);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (settling) {
            // Stays true until a scroll change lands exactly on settleX, so the smooth scroll
            // started by handleTouchUp never fires onScrollStart.
            settling = l != settleX;
            return;
        }
        if (!scrolling && scrollStopListener != null) {
            scrolling = true;
            scrollStopListener.onScrollStart();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            settling = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Settles on the first page when less than half of the second one shows, else on the second.
     */
    public void handleTouchUp() {
        // Integer half width: with a width of 1080, a scrollX of 539 settles on 0 and 540 settles
        // on 1080.
        boolean first = getScrollX() < getWidth() / 2;
        settleX = first ? 0 : getWidth();
        // When the view is already on the target, no scroll change will follow to clear the flag,
        // so it starts false.
        settling = getScrollX() != settleX;
        smoothScrollTo(settleX, 0);
        scrolling = false;
        // Callbacks fire at once, before the smooth scroll ends: onScrollStopAtFirst or
        // onScrollStopAtSecond, then onScrollEnd.
        if (scrollStopListener != null) {
            if (first) {
                scrollStopListener.onScrollStopAtFirst();
            } else {
                scrollStopListener.onScrollStopAtSecond();
            }
            scrollStopListener.onScrollEnd();
        }
    }

    public interface OnScrollStopListener {
        void onScrollStart();

        void onScrollStopAtFirst();

        void onScrollStopAtSecond();

        void onScrollEnd();
    }
}
