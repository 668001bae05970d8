package com.transsion.palmsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.transsion.palmsdk.data.PalmAuthRequest;
import com.transsion.palmsdk.data.PalmAuthResult;

/**
 * Stand-in for the sign-in SDK client (not available here). {@link #create} initialises the SDK for the app
 * (through {@link SdkRegistry}); {@link #authorize} opens the SDK's own login screen with the request, and
 * the screen's answer comes back to the callback: {@code onSuccess} with the access token, {@code onCancel},
 * or {@code onFailure}.
 */
public final class PalmAuthClient {
    static final String LOGIN_SCREEN = "com.transsion.xuanniao.account.login.view.LoginActivity";

    private static volatile Context sdkContext;
    private final PalmAuthParam param;

    public interface Callback {
        void onSuccess(PalmAuthResult result);

        void onFailure(int code, String message);

        void onCancel();
    }

    private PalmAuthClient(PalmAuthParam param) {
        this.param = param;
    }

    public static PalmAuthClient create(Context context, PalmAuthParam param) {
        sdkContext = context.getApplicationContext();
        SdkRegistry.c().init(sdkContext, param.appId, 0);
        return new PalmAuthClient(param);
    }

    /** The application context the SDK was created with (null before {@link #create}). */
    public static Context c() {
        return sdkContext;
    }

    public void authorize(Activity activity, Callback callback) {
        PalmAuthRequest request = PalmAuthRequest.register(param, callback);
        Intent intent = new Intent().setClassName(activity, LOGIN_SCREEN)
                .putExtra("auth_request", request.toJsonString())
                .putExtra("isFinish", true);
        activity.startActivity(intent);
    }
}
