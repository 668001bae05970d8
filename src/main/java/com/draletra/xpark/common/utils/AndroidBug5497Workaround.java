/*
 * Keeps an activity's content view sized to the part of the window the soft keyboard leaves
 * visible. The constructor finds the first child of the content frame, reads the status bar height
 * and registers a global layout listener on that child. Every layout pass then calls
 * possiblyResizeChildOfContent, which compares the visible frame height with the last one seen and
 * rewrites the child's layout height. The first pass stores the child's own height as the size to
 * restore when the keyboard goes away. The activity's content view must be set before
 * construction, and removeGlobalLayoutListener detaches the listener.
 */
package com.draletra.xpark.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always counts as a change and sets the height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int statusBarHeight;
    private boolean isfirst = true;
    private int contentHeight;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    public AndroidBug5497Workaround(Activity activity) {
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (isfirst) {
                    contentHeight = mChildOfContent.getHeight();
                    isfirst = false;
                }
                possiblyResizeChildOfContent();
            }
        };
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the root height hidden counts as a keyboard: with a 2400 px
            // root and 1400 px visible, the difference of 1000 exceeds 600, so the child gets 1400
            // plus the status bar height.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;//加上状态栏高度
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = contentHeight;
            }
            // requestLayout brings another layout pass, but the stored usableHeightPrevious makes
            // that pass do nothing unless the visible height changed again.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the platform dimension by name; if it is not found the id is 0 and the height
        // stays 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void removeGlobalLayoutListener() {
        // Clearing the field makes a second call do nothing.
        if (mChildOfContent != null && mGlobalLayoutListener != null) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
    }

}
