/*
 * Holds one Gson-mapped boolean read from the JSON key allow_district_area.
 */
package com.draletra.xpark.common.entity.region

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AllowDistrictAreaBean(
    @SerializedName("allow_district_area")
    val isAllow: Boolean
) : Serializable
