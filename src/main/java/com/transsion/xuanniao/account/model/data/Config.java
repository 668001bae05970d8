/*
 * Holds two token strings and the isKeyUploaded flag, which is false unless set.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class Config implements Serializable {
    public String token;
    public String refreshToken;
    public boolean isKeyUploaded;
}
