package com.draletra.xpark.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The start-up video's view: a VideoView that fills the whole space its layout gives it (the
 * video plays full screen) instead of shrinking to the video's aspect ratio.
 */
public class XparkVideoView extends VideoView {

    public XparkVideoView(Context context) {
        super(context);
    }

    public XparkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XparkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
