package com.draletra.xpark.common.utils;


public class MD5Utils {

    /** Lower-case hex MD5 of the UTF-8 bytes; "" for null. */
    public static String getMD5(String s) {
        return Digests.hex("MD5", s);
    }
}
