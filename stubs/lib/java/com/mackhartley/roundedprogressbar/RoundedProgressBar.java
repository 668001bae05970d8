/*
 * Stand-in for RoundedProgressBar (com.mackhartley.roundedprogressbar, not on Maven Central): written from the
 * app's callers. A bar with fully rounded ends whose filled part shows a percentage; colours come from the
 * layout's android:progressTint (fill) and android:progressBackgroundTint (track).
 */
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundedProgressBar extends View {
    private double mProgressPercentage;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // obtainStyledAttributes wants the attribute ids in ascending order
        int[] attrIds = {android.R.attr.progressTint, android.R.attr.progressBackgroundTint};
        TypedArray a = context.obtainStyledAttributes(attrs, attrIds);
        mProgressPaint.setColor(a.getColor(0, 0xFF498C8A));
        mTrackPaint.setColor(a.getColor(1, 0xFFDDDDDD));
        a.recycle();
    }

    /** Shows the given percentage (0..100) of the bar filled. */
    public void setProgressPercentage(double progressPercentage) {
        mProgressPercentage = Math.max(0, Math.min(100, progressPercentage));
        invalidate();
    }

    public double getProgressPercentage() {
        return mProgressPercentage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        if (mProgressPercentage > 0) {
            mRect.right = (float) (getWidth() * mProgressPercentage / 100);
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
