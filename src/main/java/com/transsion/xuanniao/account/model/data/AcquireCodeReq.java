/*
 * A Serializable holder for a code request's captcha, contact, scene and client fields, filled
 * through its setters.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class AcquireCodeReq implements Serializable {
    public String captchaCode;
    public String captchaTicket;
    public String phone;
    public String email;
    /**
     * No setter exists for this field, so callers assign it directly.
     */
    public String verificationType;
    public String sceneCode;
    public String clientId;

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setCaptchaTicket(String captchaTicket) {
        this.captchaTicket = captchaTicket;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
