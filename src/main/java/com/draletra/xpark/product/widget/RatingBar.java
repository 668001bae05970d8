/*
 * Builds five star ImageViews in the constructor and redraws them from starCount on each setStar
 * call.
 */
package com.draletra.xpark.product.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draletra.xpark.product.R;

/**
 * Five stars. starCount is the rating shown (0 to 5); unless the layout marks the bar
 * android:isIndicator, a tap on a star sets the rating to that star.
 */
public class RatingBar extends LinearLayout {
    public static final int STAR_NUMBER = 5;

    public float starCount;

    public RatingBar(Context context) {
        // Passes null attributes, so isIndicator reads false and every star is clickable.
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.isIndicator});
        boolean indicator = a.getBoolean(0, false);
        a.recycle();
        for (int i = 0; i < STAR_NUMBER; i++) {
            ImageView star = new ImageView(context);
            final int number = i + 1;
            if (!indicator) {
                star.setOnClickListener(v -> setStar(number));
            }
            addView(star);
        }
        setStar(0);
    }

    public void setStar(float star) {
        // Clamps the rating to 0..5 and fills the stars below Math.round(starCount): 3.5 fills
        // four, 2.4 fills two, 7 becomes 5 and fills all, and -1 becomes 0.
        starCount = Math.max(0, Math.min(STAR_NUMBER, star));
        for (int i = 0; i < STAR_NUMBER; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < Math.round(starCount) ? R.drawable.collect_press : R.drawable.icon_star);
        }
    }
}
