/*
 * Holds verificationType, data and ticket as public Serializable fields.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class BehaviorReq implements Serializable {
    public String verificationType;
    public String data;
    public String ticket;
}
