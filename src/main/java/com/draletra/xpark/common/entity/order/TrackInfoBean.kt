/*
 * Holds one tracking event: a message and its time, both as strings.
 */
package com.draletra.xpark.common.entity.order

import java.io.Serializable

data class TrackInfoBean(
    val message: String,
    val time: String
):Serializable
