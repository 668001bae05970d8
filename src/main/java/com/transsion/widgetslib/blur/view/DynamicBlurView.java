/*
 * Draws a blurred copy of whatever blurTarget shows behind this view. captureBlur draws the target
 * into a bitmap that prepareBuffers has shrunk by downsampleFactor, then passes that bitmap to the
 * BlurEngine. onDraw scales the result back up and draws it. A capture happens on the first draw,
 * on every draw when needsRedraw is set, and on each drag move when draggable is set. draw clips
 * to rounded corners when cornerRadius is positive on API 26 and later.
 */
package com.transsion.widgetslib.blur.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.BlurEngine;
import unnamed.BlurEngineFactory;

public class DynamicBlurView extends View {

    /**
     * 渲染方式
     */
    public int renderMode = 0;

    /**
     * 降采样率
     */
    public int downsampleFactor = 4;

    /**
     * 材质放大倍数
     */
    public float blurScale = 1.0F;

    /**
     * 模糊虚化程度
     */
    public int blurRadius = 2;

    /**
     * 模糊算法
     */
    public int blurAlgorithm = 1001;

    /**
     * 截屏X轴偏移
     */
    public int offsetX = 0;

    /**
     * 截屏Y轴偏移
     */
    public int offsetY = 0;

    /**
     * 圆角
     */
    public int cornerRadius = 0;
    /**
     * The path is reused and rewound on each draw, so no new Path is created per frame.
     */
    public final Path clipPath = new Path();

    /**
     * 是否可拖拽
     */
    public boolean draggable = false;
    /**
     * These hold the raw screen coordinates of the last touch event, so each move applies only the
     * change since the previous one.
     */
    public float lastRawX;
    public float lastRawY;

    /**
     * 是否采用持续采集（动态模糊）
     */
    public boolean needsRedraw = false;

    /**
     * 源像素点
     */
    public Bitmap blurBitmap;

    /**
     * 目标像素点
     */
    public Bitmap blurredBitmap;

    /**
     * 画布提供像素容器&绘制能力
     */
    public Canvas blurCanvas;

    /**
     * 目标View
     */
    public View blurTarget;

    /**
     * 模糊算法引擎
     */
    public BlurEngine blurEngine;

    /**
     * 目标元素位置容器
     */
    public final int[] targetLocation = new int[2];
    /**
     * 自身元素位置容器
     */
    public final int[] selfLocation = new int[2];

    public DynamicBlurView(Context context) {
        super(context);
        initBlurEngine(context);
    }

    public DynamicBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBlurEngine(context);
    }

    /**
     * Called from the constructors, where blurAlgorithm still has its initial value. Changing
     * blurAlgorithm later does not rebuild the engine.
     */
    public final void initBlurEngine(Context context) {
        blurEngine = BlurEngineFactory.getInstance(context)
                .setAlgorithm(blurAlgorithm)
                .build();
    }

    /**
     * Pushes the current radius, render mode and scale to the engine, then makes sure a bitmap
     * sized to the view divided by downsampleFactor exists, rounded up. For example, a width of
     * 1081 with factor 4 gives 271. It returns false before layout, when a size comes out as 0.
     */
    public final boolean prepareBuffers() {
        final int width = this.getWidth();
        final int height = this.getHeight();
        if (blurEngine != null) {
            blurEngine.setBlurRadius(blurRadius);
            blurEngine.setRenderMode(renderMode);
            blurEngine.setScale(blurScale);
        }

        final int scaledWidth = (int) Math.ceil((float) width / downsampleFactor);
        final int scaledHeight = (int) Math.ceil((float) height / (float) downsampleFactor);
        if (scaledWidth < 1 || scaledHeight < 1) {
            return false;
        }
        boolean updateBufferContent = false;
        if (blurBitmap == null) {
            blurBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            updateBufferContent = true;
        } else if (scaledWidth != blurBitmap.getWidth() || scaledHeight != blurBitmap.getHeight()) {
            // A bitmap of the wrong size is recycled and replaced, and the canvas is rebuilt
            // further down because updateBufferContent becomes true.
            if (!blurBitmap.isRecycled()) {
                blurBitmap.recycle();
                blurBitmap = null;
            }
            blurBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            updateBufferContent = true;
        }

        if (blurBitmap == null) {
            // 没有可用的位图
            return false;
        }
        if (updateBufferContent) {
            blurCanvas = new Canvas(blurBitmap);
            // 按降采样率缩小
            blurCanvas.scale(1f / (float) downsampleFactor, 1f / (float) downsampleFactor);
        }
        return blurCanvas != null;
    }

    /**
     * 开启模糊并绘制
     */
    public DynamicBlurView captureBlur() {
        // Does nothing unless the buffers are ready and blurTarget is set. In that case the
        // previous blurred result is kept.
        boolean preparedSuccess = prepareBuffers();
        final View mTarget = blurTarget;
        final Bitmap mBitmap = blurBitmap;
        final Canvas mCanvas = blurCanvas;
        if (preparedSuccess && mTarget != null && mBitmap != null && mCanvas != null) {
            // 用目标背景色填充
            if (mTarget.getBackground() != null && mTarget.getBackground() instanceof ColorDrawable) {
                // Only a ColorDrawable background supplies a fill colour. Any other background
                // leaves the buffer transparent before the target draws over it.
                mBitmap.eraseColor(((ColorDrawable) mTarget.getBackground()).getColor());
            } else {
                mBitmap.eraseColor(Color.TRANSPARENT);
            }
            mCanvas.save();
            mTarget.getLocationOnScreen(targetLocation);
            this.getLocationOnScreen(selfLocation);
            // Moves the target so its part under this view lands at the origin. For example, a
            // target at (0,100) and this view at (50,300), with no offsets, give a translation of
            // (-50,-200).
            mCanvas.translate(targetLocation[0] - selfLocation[0] - offsetX, targetLocation[1] - selfLocation[1] - offsetY);

            mTarget.draw(mCanvas);
            mCanvas.restore();
            // 回收上一次的模糊结果
            final Bitmap mTempBitmap = blurredBitmap;
            // The engine may return the input bitmap itself, so the old result is recycled only
            // when it is a different, live bitmap.
            if (mTempBitmap != null && mTempBitmap != mBitmap && !mTempBitmap.isRecycled()) {
                mTempBitmap.recycle();
            }
            // 生成模糊后的位图
            blurredBitmap = blurEngine.blur(mBitmap);
        }
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // 剪切圆角
        if (cornerRadius > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // rewind clears the path but keeps its storage for the next frame.
            clipPath.rewind();
            clipPath.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With needsRedraw set, every frame captures and blurs again. Otherwise the first result
        // is reused.
        if (blurredBitmap == null || needsRedraw) {
            captureBlur();
        }

        final Bitmap mTempBitmap = blurredBitmap;
        if (mTempBitmap != null && !mTempBitmap.isRecycled()) {
            canvas.save();
            // Scaling back up by downsampleFactor makes the small blurred bitmap cover the whole
            // view.
            canvas.scale(downsampleFactor, downsampleFactor);
            canvas.drawBitmap(mTempBitmap, 0, 0, null);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                // Returning true on down keeps the move events of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;
                // Moving the view changes what lies under it, so the blur is captured again.
                // onDraw does not recapture when needsRedraw is false.
                offsetLeftAndRight((int) dx);
                offsetTopAndBottom((int) dy);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                if (!needsRedraw) {
                    captureBlur();
                }
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }
}
