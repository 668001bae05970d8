/*
 * Holds publicKey1061, keyId and deviceId as public Serializable fields.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class ApplyKeyReq implements Serializable {
    public String publicKey1061;
    public String keyId;
    public String deviceId;
}
