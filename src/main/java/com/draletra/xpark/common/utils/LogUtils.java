package com.draletra.xpark.common.utils;

import android.util.Log;

import unnamed.LogSwitch;

/** Debug log, written only while LogSwitch is on. */
public class LogUtils {

    public static void d(String msg) {
        d("xpark", msg);
    }

    public static void d(String tag, String msg) {
        if (LogSwitch.enabled) Log.d(tag, String.valueOf(msg));
    }
}
