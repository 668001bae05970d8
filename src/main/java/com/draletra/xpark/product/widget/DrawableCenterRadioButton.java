package com.draletra.xpark.product.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button whose top drawable and text are drawn together in its middle; init() is the
 * set-up hook of subclasses.
 */
public class DrawableCenterRadioButton extends AppCompatRadioButton {

    public DrawableCenterRadioButton(Context context) {
        super(context);
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
    }

    /**
     * The space above the drawable and text once they are centred: half of what they leave free.
     */
    public float getOffSize() {
        Drawable top = getCompoundDrawables()[1];
        float content = (top == null ? 0 : top.getIntrinsicHeight() + getCompoundDrawablePadding())
                + getPaint().getFontSpacing();
        return Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - content) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getCompoundDrawables()[1] != null) {
            canvas.translate(0, getOffSize());
        }
        super.onDraw(canvas);
    }
}
