/*
 * Converts dp to pixels and reads the screen width from the system display metrics. It also shows
 * tracked events as toasts while LogSwitch is on.
 */
package com.draletra.xpark.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import unnamed.LogSwitch;

public class UIUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.625 is 26.25,
        // which gives 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Shows a tracked event on screen, in debug builds only. */
    public static void showToast(Context context, String tag, String event, String text) {
        if (LogSwitch.enabled && context != null) {
            Toast.makeText(context, tag + " " + event + " " + text, Toast.LENGTH_SHORT).show();
        }
    }
}
