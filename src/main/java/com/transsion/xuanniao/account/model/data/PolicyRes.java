/*
 * Holds usageUrl and privacyUrl as public Serializable fields.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class PolicyRes implements Serializable {
    public String usageUrl;
    public String privacyUrl;
}
