/*
 * Hosts the draggable block and progress bar of a slide captcha and keeps them in step with the
 * puzzle image. ViewDragHelper, fed by this view's touch events, moves the block through
 * SlideDragCallback. Each dispatchDraw then turns the block's position into progress and forwards
 * its left edge to the presenter's verify image. resetState returns the visuals to normal.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.customview.widget.ViewDragHelper;

import com.transsion.xuanniao.account.R;

import com.transsion.xuanniao.account.comm.widget.behavior.slide.drag.SlideDragCallback;

import unnamed.SlideViewCallback;

public class BehaviorSlideView extends FrameLayout {

    // ----- UI Properties
    public ViewDragHelper dragHelper;
    public ProgressBar progressBar;
    public ImageView slideBlock;

    // ----- Custom Properties
    public SlideListener slideListener;
    // ----- Internal Properties
    public static final int DEFAULT_VALUE = 0;
    public boolean dragging = false;
    public boolean dragEnabled = true;
    public BehaviorSlideView self;

    public BehaviorSlideView(@NonNull Context context) {
        this(context, null);
    }

    public BehaviorSlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BehaviorSlideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        self = this;
        // A sensitivity of 0.2 makes ViewDragHelper's touch slop five times larger, so a longer
        // movement is needed before a drag starts.
        dragHelper = ViewDragHelper.create(this, 0.2f, new SlideDragCallback(this));
    }

    /**
     * Takes the view as a parameter; it clears dragging and restores the normal track and block
     * drawables, skipping any child that was not found.
     */
    public static void resetState(BehaviorSlideView self) {
        self.dragging = false;
        if (self.progressBar != null) {
            self.progressBar.setProgressDrawable(AppCompatResources.getDrawable(self.getContext(),
                    R.drawable.xn_behavior_progress_normal));
        }
        if (self.slideBlock != null) {
            self.slideBlock.setImageResource(R.drawable.xn_slide_block_normal);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Keeps redrawing while the helper is settling a released block into place.
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Uses the children found in onFinishInflate.
        int left = slideBlock.getLeft();
        int existBlock = slideBlock.getWidth();
        int totalWidth = getWidth();
        if (progressBar != null) {
            // Progress tracks the block's centre in integer maths: a 60px block at left 120 in a
            // 600px view gives (30+120)×100/600 = 25.
            progressBar.setProgress(100 * ((existBlock / 2 + left)) / totalWidth);
        }
        // Requires the listener to be a SlideViewCallback; the block's left edge becomes the
        // puzzle piece's x offset.
        if (slideListener != null) {
            ((SlideViewCallback) slideListener).presenter.verifyImage.setXPos(left);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        slideBlock = findViewById(R.id.slideBlock);
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always consumes the event so later moves keep reaching the drag helper.
        return true;
    }

    public void setDragEnable(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public interface SlideListener {

    }

}
