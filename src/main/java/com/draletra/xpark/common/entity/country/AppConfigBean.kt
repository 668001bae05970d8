package com.draletra.xpark.common.entity.country

import java.util.ArrayList

/**
 * Only country is nullable, so callers must handle a missing country list; every other field is
 * typed non-null.
 */
data class AppConfigBean(
    val country: ArrayList<CountryDataBean>?, //国家
    val downloadUrl: String,    //app 下载地址
    val enablePrivacy: Int, //隐私弹框显示开关
    val palmDownloadUrl: String,    //palm下载地址
    val privacyHtml: String,    //隐私html
    val privacyVersion: String, //隐私版本
    val startup_ad: String, //启动广告
    val updateDescription: String,  //版本描述
    val versionCode: Int,   //版本号
    val versionMiniCode: Int,   //最小支持版本号
    val versionName: String,    //app版本名称
    val athena_enabled: Int,    //athena 开关
    val startup_video: String  //启动视频
)
