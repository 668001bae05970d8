// Stand-in for the vendor push SDK (com.transsion.push): colours and light/dark icons of the system bars
// of the SDK's own (invisible) screen, only the members the app calls.
package com.transsion.push.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {
    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes, null));
    }

    public static void setNavigationBarColor(Activity activity, int colorRes) {
        activity.getWindow().setNavigationBarColor(activity.getResources().getColor(colorRes, null));
    }

    public static void setStatusBarLightMode(Window window, boolean light) {
        setFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public static void setNavigationBarLightMode(Activity activity, boolean light) {
        setFlag(activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private static void setFlag(Window window, int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
