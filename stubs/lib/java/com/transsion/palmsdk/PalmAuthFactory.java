package com.transsion.palmsdk;

import android.content.Context;

import com.transsion.palmsdk.data.PalmAuthRequest;

/** Stand-in for the sign-in SDK client (not available here): turns the login screen's extra back into the request. */
public final class PalmAuthFactory {
    private static final PalmAuthFactory INSTANCE = new PalmAuthFactory();

    public static PalmAuthFactory getInstance(Context context) {
        return INSTANCE;
    }

    /** The pending request the JSON names, or null for none (the screen then answers nobody). */
    public PalmAuthRequest createRequest(String authRequestJson) {
        return PalmAuthRequest.fromJson(authRequestJson);
    }
}
