/*
 * Holds one country's settings and turns its optional feature flags into yes/no checks. Every
 * enable method reads the nested flag holder and counts only the exact value 1 as on, so a missing
 * holder or a null or other flag value reads as off.
 */
package com.draletra.xpark.common.entity.country

import android.text.TextUtils

import java.io.Serializable

data class CountryDataBean(
    val countryCode: String = "",
    val functions: CountryFunBean? = null,
    val logo: String = "",
    val name: String = "",
    val base_url: String = "",
    val default_city: DefaultCityBean? = null
) : Serializable {

    fun enableAccount(): Boolean {
        val countryFunBean = this.functions
        return countryFunBean?.lUsername == 1
    }

    /**
     * The explicit null check is needed here because cardBagEnabled is non-null, but the result
     * matches the other checks.
     */
    fun enableCardBag(): Boolean {
        val countryFunBean = this.functions
        return countryFunBean != null && countryFunBean.cardBagEnabled == 1
    }

    fun enableEmail(): Boolean {
        val countryFunBean = this.functions
        return countryFunBean?.lEmail == 1
    }

    fun enablePhone(): Boolean {
        val countryFunBean = this.functions
        return countryFunBean?.lPhone == 1
    }

    fun enableShipTo(): Boolean {
        val countryFunBean = this.functions
        return countryFunBean?.ppDeliveryCity == 1
    }

    fun enableXClub(): Boolean {
        val countryFunBean = this.functions
        return countryFunBean?.xClubEnabled == 1
    }

    fun enabledPP(): Boolean {
        val countryFunBean = this.functions
        return countryFunBean?.ppEnabled == 1
    }

    /**
     * A record counts as usable only with a non-empty code and a flag holder; the other fields may
     * keep their empty defaults.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(this.countryCode) && this.functions != null
    }
}
