/*
 * Holds login expiry, timezone, currency name and an untyped pwa_head value.
 */
package com.draletra.xpark.common.entity.country

import java.io.Serializable

data class ExtraConfigBean(
    val login_expire: String,
    val pwa_head: Any,
    val timezone: String,
    val currency_name: String
) : Serializable
