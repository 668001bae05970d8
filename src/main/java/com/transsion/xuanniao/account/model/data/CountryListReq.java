/*
 * Holds appId and language; CountryData.makeCountryData fills both before posting it.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class CountryListReq implements Serializable {
    public String appId;
    public String language;
}
