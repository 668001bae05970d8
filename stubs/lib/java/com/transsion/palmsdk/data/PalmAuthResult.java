package com.transsion.palmsdk.data;

/** Stand-in for the sign-in SDK client (not available here): what a successful sign-in gives the app. */
public class PalmAuthResult {
    public String accessToken;
    public String refreshToken;
    public String openid;
    public String userName;
    public String nickName;
}
