/*
 * Carries one country's feature flags, each bound by Gson to its snake_case JSON key.
 * CountryDataBean counts a flag as on only when it equals 1, so null or any other value means off.
 */
package com.draletra.xpark.common.entity.country

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CountryFunBean(
    @SerializedName("login_email")
    val lEmail: Int?,
    @SerializedName("login_phone")
    val lPhone: Int?,
    @SerializedName("login_username")
    val lUsername: Int?,
    @SerializedName("pp_delivery_city")
    val ppDeliveryCity: Int?,
    @SerializedName("pp_enabled")
    val ppEnabled: Int?,
    @SerializedName("xclub_enabled")
    val xClubEnabled: Int?,
    @SerializedName("card_bag_enabled")
    val cardBagEnabled: Int,
    @SerializedName("bottom_config")
    val bottomEnabled: Int?
) : Serializable
