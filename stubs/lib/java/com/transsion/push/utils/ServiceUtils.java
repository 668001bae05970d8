// Stand-in for the vendor push SDK (com.transsion.push): hands a bundle to the SDK's message service.
// There is no service process here: a message ("service_type" = "message") is shown at once as the
// SDK's notification.
package com.transsion.push.utils;

import android.content.Context;
import android.os.Bundle;

import com.transsion.push.bean.PushMessage;

import unnamed.JsonUtils;
import unnamed.PushNotificationHandler;

public class ServiceUtils {
    public static void startTargetIntentService(Context context, Bundle bundle) {
        if ("message".equals(bundle.getString("service_type"))) {
            PushMessage message = JsonUtils.fromJson(bundle.getString("message"), PushMessage.class);
            PushNotificationHandler.showNotification(context, message);
        }
    }
}
