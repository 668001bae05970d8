/*
 * Describes a flash sale's start and end, each as text and as a Long timestamp that Gson maps from
 * snake_case keys.
 */
package com.draletra.xpark.common.entity.product

import com.google.gson.annotations.SerializedName

data class FlashSaleBean(
    val end_time: String,
    @SerializedName("end_timestamp")
    val endTimestamp: Long,
    val start_time: String,
    @SerializedName("start_timestamp")
    val startTimestamp: Long
)
