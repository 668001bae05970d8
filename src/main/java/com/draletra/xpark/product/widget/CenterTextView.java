/*
 * TextView that draws its text through a StaticLayout centred across the full view width, instead
 * of the normal TextView drawing. The layout is rebuilt in onSizeChanged from the text, size and
 * colour at that moment, so later changes to these appear only after the next size change.
 */
package com.draletra.xpark.product.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Center Align Text view
 */
public class CenterTextView extends AppCompatTextView {

    public TextPaint textPaint;
    public StaticLayout layout;

    public CenterTextView(@NonNull Context context) {
        super(context);
    }

    public final void prepareLayout() {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        layout = new StaticLayout(getText(), textPaint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only the layout's text is drawn; onSizeChanged must have
        // built the layout before the first draw.
        layout.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        prepareLayout();
    }

    public CenterTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
