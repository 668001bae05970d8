package com.transsion.xuanniao.account.model.data;

import android.content.Context;

import com.transsion.xuanniao.account.R;

import java.io.Serializable;

import unnamed.AppConfig;

/**
 * Body of the cloud-config request: the app, the config version held now and the language.
 */
public class ConfigReq implements Serializable {
    public String appId;
    public String versionId;
    public String language;

    public static ConfigReq generateReq(Context context) {
        ConfigReq req = new ConfigReq();
        req.appId = AppConfig.Holder.INSTANCE.appId;
        req.versionId = CloudConfigRes.getVersion(context);
        req.language = context.getString(R.string.xn_language);
        return req;
    }
}
