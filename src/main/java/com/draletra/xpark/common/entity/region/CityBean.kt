/*
 * City record of id and name that extends IRegion, so it carries the shared selected flag and
 * display name.
 */
package com.draletra.xpark.common.entity.region

import android.text.TextUtils

import java.io.Serializable

data class CityBean(
    val id: String = "",
    val name: String = ""
) : IRegion(), Serializable {

    /**
     * True only when id and name are both non-empty.
     */
    fun isValid() = !TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)

    override fun name(): String = name
}
