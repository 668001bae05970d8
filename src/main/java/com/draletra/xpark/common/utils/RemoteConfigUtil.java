package com.draletra.xpark.common.utils;

import android.content.Context;

/**
 * The remote A/B configuration: the A/B version this installation belongs to, sent as the
 * X-Ab-Version header. Firebase Remote Config is not served by the registries this build reaches,
 * so no version is fetched and the header stays off.
 */
public class RemoteConfigUtil {
    private static final RemoteConfigUtil INSTANCE = new RemoteConfigUtil();

    private String abversion = "";

    public static RemoteConfigUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public String getAbversion() {
        return abversion;
    }
}
