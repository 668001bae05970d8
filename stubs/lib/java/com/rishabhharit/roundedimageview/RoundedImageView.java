/*
 * Stand-in for RoundedImageView (com.rishabhharit.roundedimageview, not on Maven Central): written from the
 * app's callers. An ImageView whose picture (and background) is clipped to a rectangle with rounded corners;
 * the radius comes from setCornerRadius or the layout's android:radius.
 */
package com.rishabhharit.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    private float mCornerRadius;
    private final Path mClipPath = new Path();
    private final RectF mBounds = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.radius});
        mCornerRadius = a.getDimension(0, 0f);
        a.recycle();
    }

    /** Radius of every corner, in px. */
    public void setCornerRadius(int radius) {
        mCornerRadius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCornerRadius <= 0) {
            super.draw(canvas);
            return;
        }
        mBounds.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mBounds, mCornerRadius, mCornerRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
