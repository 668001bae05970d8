/*
 * Pairs district and area names with their ids, which Gson maps from the district_id and area_id
 * keys.
 */
package com.draletra.xpark.common.entity.region

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ExtAddress(
    val district: String,
    @SerializedName("district_id")
    val districtId: String,
    val area: String,
    @SerializedName("area_id")
    val areaId: String
) : Serializable
