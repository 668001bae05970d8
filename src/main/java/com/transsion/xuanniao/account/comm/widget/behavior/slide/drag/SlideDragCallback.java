/*
 * Lets a ViewDragHelper move only the slider block, sideways and within the view's padding. It
 * marks the view as dragging while the block is held. On release it reports the block's left edge,
 * as a percent of the view's width, to the captcha presenter.
 */
package com.transsion.xuanniao.account.comm.widget.behavior.slide.drag;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.transsion.xuanniao.account.comm.widget.BehaviorSlideView;

import unnamed.BehaviorCaptcha;
import unnamed.SlideViewCallback;

/**
 * Drags the slider's block along its track; on release the block's place (percent of the track, at the
 * challenge's height) is the answer.
 */
public class SlideDragCallback extends ViewDragHelper.Callback {
    public final BehaviorSlideView view;

    public SlideDragCallback(BehaviorSlideView view) {
        this.view = view;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Captures nothing while dragEnabled is false, and never captures any child but
        // slideBlock.
        return view.dragEnabled && child == view.slideBlock;
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        view.dragging = true;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Width 600, paddingEnd 20 and block 80 give 500, so left stays between paddingStart and
        // 500.
        int max = view.getWidth() - view.getPaddingEnd() - child.getWidth();
        return Math.max(view.getPaddingStart(), Math.min(left, max));
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top keeps the block on its row.
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A nonzero range lets the helper treat horizontal moves as drags.
        return view.getWidth();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        view.dragging = false;
        // The width check avoids dividing by zero; slideListener must be a SlideViewCallback.
        if (view.slideListener != null && view.getWidth() > 0) {
            BehaviorCaptcha captcha = ((SlideViewCallback) view.slideListener).presenter;
            if (captcha.behaviorRes != null) {
                // A left of 300 on a 600-wide view gives 50.0; the y value comes from behaviorRes,
                // not from the drag.
                captcha.verifyPoint(releasedChild.getLeft() * 100.0F / view.getWidth(), captcha.behaviorRes.ypos);
            }
        }
    }
}
