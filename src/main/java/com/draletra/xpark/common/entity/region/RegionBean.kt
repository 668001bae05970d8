/*
 * Region record with id, code and name that holds its CityBean entries in a mutable, nullable list
 * and is selectable as an IRegion.
 */
package com.draletra.xpark.common.entity.region

import android.text.TextUtils

import java.io.Serializable
import java.util.ArrayList

data class RegionBean(
    val id: String = "",
    val code: String = "",
    val name: String = "",
    var city: ArrayList<CityBean>? = null,
) : IRegion(), Serializable {

    /**
     * Checks only id and name, so an empty code or a null city list still counts as valid.
     */
    fun isValid() = !TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)

    override fun name(): String = name
}
