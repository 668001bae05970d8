/*
 * Shows a behaviour-captcha background and, when a piece bitmap is given, draws that piece on top
 * at a position driven from outside. setImage stores the type, the piece and the scale that fits
 * the background to the laid-out width. setXPos moves the piece horizontally, and onDraw paints it
 * through a scale-then-translate matrix. For type 0, a finger lift becomes percentage coordinates,
 * which are encrypted with the captcha's public key and passed with the ticket and a background id
 * to the verify callback. Corners are rounded by clipping to an outline.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.transsion.xuanniao.account.model.data.BehaviorRes;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BehaviorCaptcha;
import unnamed.BehaviorVerifyListener;
import unnamed.DpUtils;
import unnamed.EncryptUtils;
import unnamed.VerifyImageListener;

public class BehaviorImageView extends AppCompatImageView {

    public Paint paint;
    public ImageTouchListener clickListener;

    public Bitmap bitmap;
    public float xPos, yPos;
    /**
     * Stays -1 until setImage is called; 0 enables tap-to-verify in onTouchEvent.
     */
    public int behaviorType = -1;
    /**
     * Background-to-view scale factor, also applied to the piece so both share one coordinate
     * space.
     */
    public float scale;
    public Matrix matrix;
    public int radius;
    public Path clipPath;
    public RectF clipRect;
    public ViewOutlineProvider outlineProvider;
    /**
     * Size from the last layout pass; setImage multiplies by the width and onTouchEvent divides by
     * both values.
     */
    public int viewWidth, viewHeight;

    public BehaviorImageView(@NonNull Context context) {
        this(context, null);
    }

    public BehaviorImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BehaviorImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
        // Default corner radius of 6dp, converted to pixels.
        setRadius(DpUtils.dpToPx(getContext(), 6.0f));
    }

    /**
     * slidePos is a percentage of the background height. Example: a view 300px wide with a 600x300
     * background gives scale 0.5, and slidePos 40 gives yPos = 40/100 × 300 × 0.5 = 60px. A null
     * background clears the image but keeps the piece bitmap.
     */
    public void setImage(int type, float slidePos, Bitmap bitmap, Bitmap outlines) {
        behaviorType = type;
        this.bitmap = bitmap;
        if (outlines != null) {
            scale = viewWidth * 1.0f / outlines.getWidth();
            yPos = slidePos / 100 * outlines.getHeight() * scale;
            setImageBitmap(outlines);
        } else {
            setImageBitmap(null);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Cached here so setImage and touch handling know the current size.
        viewWidth = r - l;
        viewHeight = b - t;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            // setScale replaces the whole matrix, so the previous frame's translation does not
            // pile up.
            matrix.setScale(scale, scale);
            matrix.postTranslate(xPos, yPos);
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finger lifts count, and only in type 0 with a listener set; the event is still
        // passed to super afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clickListener != null && behaviorType == 0) {
                float x = event.getX();
                float y = event.getY();
                // Example: a tap at x=150 in a 300px-wide view gives 0.5, which is sent as 50.0.
                float xp = x / viewWidth;
                float yp = y / viewHeight;
                // Precondition: the listener must be a VerifyImageListener, whose captcha holds
                // the pending response and callback.
                VerifyImageListener listener = (VerifyImageListener) clickListener;
                BehaviorCaptcha captcha = listener.captcha;
                if (captcha.behaviorRes != null && captcha.verifyCallback != null) {
                    try {
                        // Tap position as percentages of the image size
                        String points = new JSONArray()
                                .put(new JSONObject().put("xPos", xp * 100.0F).put("yPos", yp * 100.0F)).toString();
                        BehaviorCaptcha.VerifyCallback callback = listener.captcha.verifyCallback;
                        String encrypted = EncryptUtils.encryptByPublicKey(points, listener.captcha.behaviorRes.publicKey);
                        BehaviorRes res = listener.captcha.behaviorRes;
                        String ticket = res.ticket;
                        // A name-based UUID of the background string's bytes, so the same
                        // background always yields the same id.
                        String bgId = UUID.nameUUIDFromBytes(res.bg.getBytes()).toString();
                        ((BehaviorVerifyListener.CaptchaCallback) callback).verify(encrypted, ticket, bgId);
                    } catch (Exception e) {
                        // JSON or encryption failures are logged, and that tap leads to no verify
                        // call.
                        Log.e("BehaviorImageView", "captcha verify failed", e);
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClickListener(ImageTouchListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Rebuilds the rounded clip path from the current size, which is still zero when init calls
     * this; the outline provider instead reads the size each time the outline is built. A radius
     * of 0 turns outline clipping off, and the outline is invalidated only when the radius
     * actually changes.
     */
    public void setRadius(int radius) {
        boolean switchViewOutline = radius != this.radius;
        this.radius = radius;
        if (clipPath == null) {
            clipPath = new Path();
        }
        if (clipRect == null) {
            clipRect = new RectF();
        }
        if (this.radius != 0) {
            if (outlineProvider == null) {
                outlineProvider = new ViewOutlineProvider() {

                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, getWidth(),
                                getHeight(), BehaviorImageView.this.radius);
                    }
                };
            }
            setOutlineProvider(outlineProvider);
            setClipToOutline(true);
            clipRect.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(clipRect, this.radius, this.radius, Path.Direction.CW);
        } else {
            setClipToOutline(false);
        }
        if (switchViewOutline) {
            invalidateOutline();
        }
    }

    public void setXPos(float xPos) {
        // Redraws so the piece follows the slider.
        this.xPos = xPos;
        invalidate();
    }

    public interface ImageTouchListener {
    }

}
