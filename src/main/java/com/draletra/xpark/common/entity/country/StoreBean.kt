/*
 * Describes one store by code, name, locale text and URL; isValid and locale() check the locale
 * text before it is used.
 */
package com.draletra.xpark.common.entity.country

import android.text.TextUtils

import java.io.Serializable
import java.util.Locale

data class StoreBean(
    val code: String = "",
    val country_name: String = "",
    val id: String = "",
    val locale: String = "",
    val name: String = "",
    val url: String = "",
    val price_pattern: String = ""
) : Serializable {

    fun isValid(): Boolean {
        return !TextUtils.isEmpty(this.code) && !TextUtils.isEmpty(this.name) && !TextUtils.isEmpty(this.locale)
    }

    // Builds a Locale from a "language_country" string
    fun locale(): Locale? {
        // Needs two underscore parts: "en_US" gives language en and country US, "en" or empty
        // gives null, and extra parts are dropped.
        if (!TextUtils.isEmpty(this.locale) && this.locale.split("_").size >= 2) {
            val split = this.locale.split("_")
            return Locale(split[0], split[1])
        }
        return null
    }
}
