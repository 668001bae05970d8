/*
 * Area record with id, name and postal code. Gson reads the postal code from the postal_code key,
 * and the record can be listed and selected as an IRegion.
 */
package com.draletra.xpark.common.entity.region

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AreaBean(
    val id: String = "",
    val name: String = "",
    @SerializedName("postal_code")
    val postalCode: String = ""
) : IRegion(), Serializable {

    /**
     * Valid only when both id and name are non-empty; postalCode is not checked.
     */
    fun isValid() = !TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)

    override fun name(): String = name
}
