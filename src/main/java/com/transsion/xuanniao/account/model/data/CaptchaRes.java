/*
 * Holds a captcha's ticket, code and captchaBase64 text; each getter returns its field unchanged,
 * or null when it is unset.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class CaptchaRes implements Serializable {
    public String captchaTicket;
    public String captchaCode;
    public String captchaBase64;

    public String getCaptchaTicket() {
        return captchaTicket;
    }

    public String getCaptchaCode() {
        return captchaCode;
    }

    public String getCaptchaBase64() {
        return captchaBase64;
    }
}
