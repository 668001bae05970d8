/*
 * Serializable coupon data; for Gson, the rule_name key fills name and the check_exchange key
 * fills checkExchange.
 */
package com.draletra.xpark.common.entity.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CartCouponBean(
    val code: String?,
    val description: String,
    @SerializedName("rule_name")
    val name: String?,
    @SerializedName("check_exchange")
    val checkExchange: String?,
) : Serializable
