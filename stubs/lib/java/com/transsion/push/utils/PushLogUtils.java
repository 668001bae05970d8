// Stand-in for the vendor push SDK (com.transsion.push): its logger, only the members the app calls.
package com.transsion.push.utils;

import android.util.Log;

public class PushLogUtils {
    public static final PushLogUtils LOG = new PushLogUtils();

    public void i(String message) {
        Log.i("PushSDK", message);
    }
}
