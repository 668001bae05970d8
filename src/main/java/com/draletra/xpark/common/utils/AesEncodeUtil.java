/*
 * Symmetric AES helpers keyed by the string in AppInfoUtils.AesKey. aesEncrypt turns UTF-8 text
 * into Base64 ciphertext without line breaks, and aesDecrypt reverses that, so the output of one
 * is the input of the other. Both use ECB mode with PKCS7 padding.
 */
package com.draletra.xpark.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncodeUtil {
    public static String aesEncrypt(String cleartext) {
        String resultStr = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(AppInfoUtils.AesKey.getBytes(), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            byte[] result = cipher.doFinal(cleartext.getBytes("UTF-8"));
            resultStr = Base64.encodeToString(result, Base64.NO_WRAP);
        }catch (Exception e){
            // Any failure, including a null cleartext, surfaces as IllegalStateException wrapping
            // the cause, so callers never get the empty initial value back.
            throw new IllegalStateException("AES encryption failed", e);
        }
        return resultStr;
    }

    public static String aesDecrypt(String cleartext) {
        String resultStr = "";
        try{
            // Empty or null input, or an empty key, returns the empty string without touching the
            // cipher.
            if(TextUtils.isEmpty(cleartext) || TextUtils.isEmpty(AppInfoUtils.AesKey)){
                return resultStr;
            }
            byte[] source = AppInfoUtils.AesKey.getBytes("UTF-8");
            SecretKeySpec secretKeySpec = new SecretKeySpec(source, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            // Input is expected in the Base64 form aesEncrypt produces; malformed Base64, a
            // different key or bad padding lands in the catch below and yields the empty string.
            byte[] decodedInput = Base64.decode(cleartext, Base64.NO_WRAP);
            byte[] rawValue = cipher.doFinal(decodedInput);
            resultStr = new String(rawValue, "UTF-8");
        }catch (Exception e){

        }
        return resultStr;
    }
}
