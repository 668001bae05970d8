// Stand-in for the vendor push SDK (com.transsion.push), which no public registry serves: only the
// members the app calls. There is no push server here: the client id is made once per
// installation and kept, the configuration and the custom notification are held for the app.
package com.transsion.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.transsion.push.bean.PushConfig;
import com.transsion.push.bean.PushNotification;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private PushConfig pushConfig;
    private PushNotification customNotification;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setPushConfig(PushConfig config) {
        this.pushConfig = config;
    }

    public PushConfig getPushConfig() {
        return pushConfig;
    }

    public void addCustomNotification(PushNotification notification) {
        this.customNotification = notification;
    }

    public PushNotification getCustomNotification() {
        return customNotification;
    }

    public void getClientId(IClientIdListener listener) {
        if (context == null) {
            listener.onFail("push not initialised");
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("push_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", id).apply();
        }
        listener.onSuccess(id);
    }
}
