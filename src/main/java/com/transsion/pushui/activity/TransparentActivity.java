/*
 * Runs a screen that shows nothing and finishes right away, acting as a relay for push intents. It
 * first sets up PushContext and the Tracker, then makes the status and navigation bars transparent
 * with light icons. A notification click, flagged by the "extra_noti_click" extra, goes to
 * PushNotificationHandler. Otherwise a non-empty "message" JSON extra is passed to the target
 * intent service. Any exception is only logged, and the finally block finishes the activity on
 * every path.
 */
package com.transsion.pushui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.transsion.push.bean.PushMessage;
import com.transsion.push.tracker.Tracker;
import com.transsion.push.utils.PushLogUtils;
import com.transsion.push.utils.ServiceUtils;
import com.transsion.push.utils.StatusBarUtils;

import unnamed.JsonUtils;
import unnamed.PushNotificationHandler;
import unnamed.PushContext;

public class TransparentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            PushContext.init(getApplicationContext());
            Tracker.getInstance().init();
            // 状态栏透明
            StatusBarUtils.setStatusBarColor(this, android.R.color.transparent);
            StatusBarUtils.setStatusBarLightMode(this.getWindow(), true);
            // 导航栏透明
            StatusBarUtils.setNavigationBarColor(this, android.R.color.transparent);
            StatusBarUtils.setNavigationBarLightMode(this, true);

            // 通知点击事件
            if (getIntent().getBooleanExtra("extra_noti_click", false)) {
                PushNotificationHandler.handleIntent(getApplicationContext(), getIntent());
                // This return still runs the finally block, so the activity finishes here too.
                return;
            }

            String messageJson = getIntent().getStringExtra("message");
            if (!TextUtils.isEmpty(messageJson)) {
                // Parsing into PushMessage and writing it back means the service gets the JSON as
                // JsonUtils writes it, not the raw extra text.
                PushMessage message = (PushMessage) JsonUtils.fromJson(messageJson, PushMessage.class);

                Bundle bundle = new Bundle();
                bundle.putString("message", JsonUtils.toJson(message));
                bundle.putString("service_type", "message");
                // This relies on the PushContext.init call at the top of the method having run
                // first.
                ServiceUtils.startTargetIntentService(PushContext.getContext(), bundle);
            }
        } catch (Exception e) {
            PushLogUtils.LOG.i("Transparent page exception，e:" + e.getMessage());
        } finally {
            finish();
        }
    }
}
