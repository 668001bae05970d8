package com.transsion.palmsdk;

import android.content.Context;

/**
 * Stand-in for the sign-in SDK client (not available here): where the SDK's account module registers its
 * listener. The client loads the module's initializer by name on first use, as the SDK loads its modules.
 */
public final class SdkRegistry {
    static final String ACCOUNT_MODULE = "com.transsion.xuanniao.account.api.PalmInitialize";
    private static final SdkRegistry INSTANCE = new SdkRegistry();
    private volatile SdkListener listener;

    public interface SdkListener {
        boolean isLogin(Context context);

        String getUserId(Context context);

        String getToken();

        void onInit(Context context, String appId, int mode);

        void onUpdate(Context context, String key, String value);

        void onLogout(Context context, String guid);
    }

    public static SdkRegistry c() {
        return INSTANCE;
    }

    public void f(SdkListener listener) {
        this.listener = listener;
    }

    void init(Context context, String appId, int mode) {
        if (listener == null) {
            try {
                Class.forName(ACCOUNT_MODULE, true, SdkRegistry.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return;
            }
        }
        if (listener != null) listener.onInit(context, appId, mode);
    }
}
