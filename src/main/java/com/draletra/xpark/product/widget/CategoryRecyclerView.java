/*
 * RecyclerView that reports pulls past its ends. On finger-up it compares the lift point with the
 * touch-down point; when the list is already at an end and the finger moved more than 60 px toward
 * it, the listener from initCallbackListener is called. The event then goes on to RecyclerView's
 * normal touch handling.
 */
package com.draletra.xpark.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryRecyclerView extends RecyclerView {

    public float touchDownY = 0;
    public OnEdgeListener edgeListener;

    public CategoryRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CategoryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initCallbackListener(OnEdgeListener listener) {
        edgeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Example: down at y 100 and up at y 180 is an 80 px downward drag, so with the
                // list unable to scroll further up this calls onScrolledToTop. There is no null
                // check, so initCallbackListener must be called before such a gesture.
                if (!canScrollVertically(-1) && Math.abs(e.getY() - touchDownY) > 60 && e.getY() - touchDownY > 0) {
                    edgeListener.onScrolledToTop();
                } else if (!canScrollVertically(1) && Math.abs(e.getY() - touchDownY) > 60 && e.getY() - touchDownY <= 0) {
                    edgeListener.onScrolledToBottom();
                }
                break;
        }

        return super.onTouchEvent(e);
    }

    public interface OnEdgeListener {
        void onScrolledToTop();
        void onScrolledToBottom();
    }
}
