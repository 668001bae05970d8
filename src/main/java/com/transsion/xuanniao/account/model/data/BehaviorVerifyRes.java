/*
 * Serializable verification result extending BaseEncryptRes, holding the outcome, a ticket and
 * attempt counts.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class BehaviorVerifyRes extends BaseEncryptRes implements Serializable {
    public boolean result;
    public String captchaTicket;
    public int verifyCount;
    public int verifyMaxCount;
}
