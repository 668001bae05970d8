package com.transsion.xuanniao.account.model.data;

import com.google.gson.Gson;
import com.transsion.palmsdk.PalmAuthClient;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import unnamed.SecureConfigStore;

/**
 * A signed response: {@code data} is the JSON of the answer, {@code sign} the lowercase hex SHA-256 of
 * data followed by the id of the key this device uploaded (apply-key), so only a server that holds the
 * device's key answers in a way that checks.
 */
public class EncryptRes extends BaseEncryptRes {
    public String data;
    public String sign;

    public boolean checkSign() {
        if (data == null || sign == null) {
            return false;
        }
        String keyId = SecureConfigStore.Holder.INSTANCE.getSignatureKeyHash(PalmAuthClient.c());
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((data + keyId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString().equals(sign);
        } catch (Exception e) {
            return false;
        }
    }

    public Object dataJson(Class cls) {
        return new Gson().fromJson(data, cls);
    }
}
