/*
 * Holds one country's settings as read from JSON by Gson, where each @SerializedName maps a
 * snake_case key onto a differently named property: price formatting rules, store setup, start,
 * popup and account ads, customer service, extra options, bottom bar tabs and a forum address.
 */
package com.draletra.xpark.common.entity.country

import com.google.gson.annotations.SerializedName
import com.draletra.xpark.common.entity.OurServiceBean
import com.draletra.xpark.common.entity.StartAdInfoBean
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON leave numbers at 0 and objects null. Java serialization of this object fails
 * unless the nested bean types are Serializable too.
 */
data class CountryConfigBean(
    val price_decimal_symbol: String? = null,
    val price_group_length: Int? = 0,
    val price_group_symbol: String? = null,
    val price_integer_required: Int? = 0,
    @SerializedName("price_pattern")
    val pPattern: String? = null,
    val price_precision: Int? = 0,
    val price_required_precision: Int?=0,
    @SerializedName("store_config")
    var storeConfig: StoreConfigBean? = null,
    @SerializedName("start_ad_info")
    var startAd: StartAdInfoBean? = null,   //开屏
    @SerializedName("customer_service_info")
    val serviceChat: OurServiceBean? = null, //客服信息
    @SerializedName("extra_config")
    val extraConfig: ExtraConfigBean? = null, //额外配置
    @SerializedName("account_ad_info")
    val accountAdInfo: AccountAdInfoBean? = null, //账户广告信息
    @SerializedName("bottom_bar")
    val bottomBar: List<BottomBarBean>? = null, //底部栏信息
    @SerializedName("popup_ad_info")
    val popupInfo: PopupAdInfo? = null, //弹出层
    val bbs_url: String? = null, //论坛地址
) : Serializable
