package com.transsion.palmsdk;

/** Stand-in for the sign-in SDK client (not available here): the scope names an app asks for. */
public final class PalmConstants {
    public static final String SCOPE = "userinfo";
    public static final String AUTH_SCOPE = "auth_base";

    private PalmConstants() {
    }
}
