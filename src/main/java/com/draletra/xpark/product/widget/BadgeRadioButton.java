/*
 * Radio button that draws a badge on top of the parent's own drawing. When init finds a top
 * compound drawable, drawBadgeWithText draws the badge centred half that drawable's width right of
 * the view's middle. Its shape is a round dot for numbers under 10, or a bordered pill for larger
 * numbers or text containing "+". Without that drawable, drawEmptyBadge anchors the badge by the
 * measured label width instead, drawing a plain circle for empty text and a borderless pill
 * otherwise. Nothing is drawn while badgeText is null, and gravity LEFT or RIGHT pins the badge to
 * that edge.
 */
package com.draletra.xpark.product.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

public class BadgeRadioButton extends DrawableCenterRadioButton {

    /**
     * Set in init from compound drawable index 1, the top drawable. Its intrinsic width positions
     * the centred badge, and whether it is null picks the drawing path in onDraw.
     */
    public Drawable leftDrawable;
    /**
     * Dots and empty-text circles are drawn only for CENTER, LEFT or RIGHT; for any other value,
     * pills and text fall back to the centred position.
     */
    public int gravity = Gravity.CENTER;
    public float textSize;
    public Paint badgePaint;
    public Paint textPaint;
    public Paint borderPaint;
    public int padding;
    public boolean enabled;
    public int badgeColor;
    public String badgeText;
    public int textColor;
    /**
     * offsetX shifts only the centred badge, while offsetY shifts the badge vertically for every
     * gravity and may be raised by onDraw.
     */
    public int offsetX;
    public int offsetY;
    public RectF badgeRect;
    /**
     * Size of the badge content in pixels; circle radii and pill bounds are built from these plus
     * padding.
     */
    public float badgeWidth;
    public float badgeHeight;
    public Drawable[] compoundDrawables;

    public BadgeRadioButton(Context context) {
        super(context);
        init();
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    public void init() {
        super.init();
        // A software layer gives the view its own offscreen bitmap, so the SRC_IN text paint
        // composites against what is already drawn there and the text appears only where those
        // pixels exist.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        textSize = dpToPx(10);
        padding = dpToPx(4);
        enabled = true;
        badgeColor = Color.parseColor("#e30d0d");
        textColor = Color.WHITE;
        offsetX = 0;
        offsetY = 0;
        badgeWidth = 0f;
        badgeHeight = 0f;
        badgeRect = new RectF(0f, 0f, 0f, 0f);
        // Read once at construction; a drawable set later is not copied into leftDrawable by this
        // class.
        compoundDrawables = getCompoundDrawables();
        if (compoundDrawables[1] != null) {
            leftDrawable = compoundDrawables[1];

        }
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        badgePaint = new Paint();
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setDither(true);
        badgePaint.setColor(badgeColor);

        borderPaint = new Paint();
        // The border circle's radius is 2 px larger than the fill's, so with a radius r fill the 4
        // px stroke covers r to r+4, a white ring just outside the fill.
        borderPaint.setStrokeWidth(4);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);

    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28 px.
     */
    public int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (density * dp + 0.5f);
    }

    /**
     * In the centred case the sum uses int division because both widths are ints. Example: width
     * 101 and drawable width 24 give 125 / 2 = 62 before offsetX is added.
     */
    public final void drawDot(Canvas canvas) {
        if (gravity == Gravity.CENTER) {
            canvas.drawCircle((getWidth() + leftDrawable.getIntrinsicWidth()) / 2 + offsetX, badgeHeight / 2 + offsetY,
                    badgeHeight / 2 + padding, badgePaint);

            canvas.drawCircle((getWidth() + leftDrawable.getIntrinsicWidth()) / 2 + offsetX, badgeHeight / 2 + offsetY,
                    badgeHeight / 2 + padding + 2, borderPaint);
        } else if (gravity == Gravity.RIGHT) {
            canvas.drawCircle(getWidth() - badgeWidth / 2 - padding,
                    badgeHeight / 2 + offsetY,
                    badgeHeight / 2 + padding, badgePaint);

            canvas.drawCircle(getWidth() - badgeWidth / 2 - padding,
                    badgeHeight / 2 + offsetY,
                    badgeHeight / 2 + padding + 2, borderPaint);
        } else if (gravity == Gravity.LEFT) {
            canvas.drawCircle(badgeWidth / 2 + padding,
                    badgeHeight / 2 + offsetY,
                    badgeHeight / 2 + padding, badgePaint);

            canvas.drawCircle(badgeWidth / 2 + padding,
                    badgeHeight / 2 + offsetY,
                    badgeHeight / 2 + padding + 2, borderPaint);
        }

    }

    public final void drawPill(Canvas canvas) {
        // The centred position is computed first; LEFT or RIGHT then overwrite only the horizontal
        // edges, pinning the pill to that side. The corner radius equals half the pill's height,
        // giving round ends.
        badgeRect.left = (getWidth() + leftDrawable.getIntrinsicWidth()) / 2 - badgeWidth / 2 - padding + offsetX;
        badgeRect.right = (getWidth() + leftDrawable.getIntrinsicWidth()) / 2 + badgeWidth / 2 + padding + offsetX;
        badgeRect.top = offsetY - padding;
        badgeRect.bottom = offsetY + badgeHeight + padding;
        if (gravity == Gravity.RIGHT) {
            badgeRect.left = getWidth() - badgeWidth - padding * 2;
            badgeRect.right = getWidth();
        } else if (gravity == Gravity.LEFT) {
            badgeRect.left = 0;
            badgeRect.right = badgeWidth + padding * 2;
        }

        canvas.drawRoundRect(badgeRect, badgeHeight / 2 + padding,
                badgeHeight / 2 + padding, badgePaint);

        canvas.drawRoundRect(badgeRect, badgeHeight / 2 + padding,
                badgeHeight / 2 + padding, borderPaint);
    }

    /**
     * Example: "99+" draws a pill, "7" a dot and "12" a pill. Text that is neither numeric nor
     * contains "+" makes parseInt throw; the catch swallows it, so only the text is drawn, with no
     * background.
     */
    public final void drawBadgeWithText(Canvas canvas) {
        if (badgeText.contains("+")) {
            drawPill(canvas);
        } else {
            try {
                int badgeValue = Integer.parseInt(badgeText);
                if (badgeValue < 10) {
                    drawDot(canvas);
                } else {
                    drawPill(canvas);
                }
            } catch (Exception ex) {

            }
        }

        // The text baseline sits at badgeHeight + offsetY, the bottom of the band the shape was
        // centred on.
        if (gravity == Gravity.RIGHT) {
            canvas.drawText(badgeText, getWidth() - badgeWidth - padding, badgeHeight + offsetY, textPaint);
        } else if (gravity == Gravity.LEFT) {
            canvas.drawText(badgeText, padding, badgeHeight + offsetY, textPaint);
        } else {
            canvas.drawText(badgeText, (getWidth() + leftDrawable.getIntrinsicWidth()) / 2
                    - badgeWidth / 2 + offsetX, badgeHeight + offsetY, textPaint);
        }
    }


    public final void drawEmptyBadge(Canvas canvas) {
        // Measured with the view's own paint, so the anchor follows the label text rather than any
        // drawable.
        float rowTextWidth = getPaint().measureText(getText().toString());
        // Empty text gives a filled circle with no border; otherwise a borderless pill with the
        // same bounds rules as drawPill.
        if (badgeText.length() == 0) {
            if (gravity == Gravity.CENTER) {
                canvas.drawCircle((getWidth() + rowTextWidth) / 2 + offsetX, badgeHeight / 2 + offsetY,
                        badgeHeight / 2 + padding, badgePaint);
            } else if (gravity == Gravity.RIGHT) {
                canvas.drawCircle(getWidth() - badgeWidth / 2 - padding,
                        badgeHeight / 2 + offsetY,
                        badgeHeight / 2 + padding, badgePaint);
            } else if (gravity == Gravity.LEFT) {
                canvas.drawCircle(badgeWidth / 2 + padding,
                        badgeHeight / 2 + offsetY,
                        badgeHeight / 2 + padding, badgePaint);
            }
        } else {
            badgeRect.left = (getWidth() + rowTextWidth) / 2 - badgeWidth / 2 - padding + offsetX;
            badgeRect.right = (getWidth() + rowTextWidth) / 2 + badgeWidth / 2 + padding + offsetX;
            badgeRect.top = offsetY - padding;
            badgeRect.bottom = offsetY + badgeHeight + padding;
            if (gravity == Gravity.RIGHT) {
                badgeRect.left = getWidth() - badgeWidth - padding * 2;
                badgeRect.right = getWidth();
            } else if (gravity == Gravity.LEFT) {
                badgeRect.left = 0;
                badgeRect.right = badgeWidth + padding * 2;
            }

            canvas.drawRoundRect(badgeRect, badgeHeight / 2 + padding,
                    badgeHeight / 2 + padding, badgePaint);
        }
        if (gravity == Gravity.RIGHT) {
            canvas.drawText(badgeText, getWidth() - badgeWidth - padding, badgeHeight + offsetY, textPaint);
        } else if (gravity == Gravity.LEFT) {
            canvas.drawText(badgeText, padding, badgeHeight + offsetY, textPaint);
        } else {
            canvas.drawText(badgeText, (getWidth() + rowTextWidth) / 2
                    - badgeWidth / 2 + offsetX, badgeHeight + offsetY, textPaint);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (leftDrawable != null && badgeText != null) {
            float oldOffsize = getOffSize();
            if (padding > oldOffsize) {
                if ((padding - oldOffsize) > offsetY) {
                    offsetY = (int) (padding - oldOffsize);
                }
            }

            drawBadgeWithText(canvas);
        } else if (leftDrawable == null && badgeText != null) {
            float oldOffsize = getOffSize();
            if (padding > oldOffsize) {
                if ((padding - oldOffsize) > offsetY) {
                    offsetY = (int) (padding - oldOffsize);
                }
            }

            drawEmptyBadge(canvas);
        }
    }

}
