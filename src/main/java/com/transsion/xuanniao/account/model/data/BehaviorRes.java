/*
 * Serializable fields of a behavior verification challenge response extending BaseEncryptRes,
 * including attempt counts, with no logic of its own.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class BehaviorRes extends BaseEncryptRes implements Serializable {
    public String verificationType;
    public String ticket;
    public String bg;
    public String slide;
    public float ypos;
    public String publicKey;
    public int targetPointCount;
    public int verifyCount;
    public int verifyMaxCount;
}
