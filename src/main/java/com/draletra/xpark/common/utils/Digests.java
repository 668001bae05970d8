/*
 * Digests a string's UTF-8 bytes with the named MessageDigest algorithm and returns lower-case
 * hex, two digits per byte. A null input or any exception gives an empty string.
 */
package com.draletra.xpark.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Hex digest shared by MD5Utils and SHA1Utils. */
final class Digests {
    private Digests() {}

    static String hex(String algorithm, String s) {
        if (s == null) return "";
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
