package com.draletra.xpark.common.utils;

/** App constants. */
public class AppInfoUtils {
    /** AES-128 key of the locally stored session token (SpCacheUtils.tokenNew). */
    public static final String AesKey = "xpark.token.key!";
}
