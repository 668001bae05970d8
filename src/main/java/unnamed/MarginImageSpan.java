/*
 * An ImageSpan that reserves extra horizontal space around its drawable. The measured width grows
 * by both margins, and drawing starts after the left margin.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in text with a gap (px) before and after it.
 */
public class MarginImageSpan extends ImageSpan {
    private final int marginLeft;
    private final int marginRight;

    public MarginImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
    }

    public MarginImageSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: a 40 px drawable with margins 8 and 4 takes 52 px of the line.
        return marginLeft + super.getSize(paint, text, start, end, fm) + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Only x is shifted. The right margin stays empty because getSize already counted it.
        super.draw(canvas, text, start, end, x + marginLeft, top, y, bottom, paint);
    }
}
