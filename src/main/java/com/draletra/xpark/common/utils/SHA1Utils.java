package com.draletra.xpark.common.utils;

public class SHA1Utils {

    /** Lower-case hex SHA-1 of the UTF-8 bytes; "" for null. */
    public static String getSha1(String s) {
        return Digests.hex("SHA-1", s);
    }
}
