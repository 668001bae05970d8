/*
 * A Serializable holder for a code login's contact, code, extraInfo and clientId, filled by
 * setters.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class LoginByCodeReq implements Serializable {
    public String phone;
    public String email;
    public String verificationCode;
    /**
     * An int, so it is 0 unless setExtraInfo is called.
     */
    public int extraInfo;
    public String clientId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setExtraInfo(int extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
