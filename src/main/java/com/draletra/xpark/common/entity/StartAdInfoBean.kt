/*
 * Serializable ad record with image URL, target and type, mapped from JSON by Gson names, plus a
 * helper that resolves the display duration.
 */
package com.draletra.xpark.common.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 实体类名: StartAdInfoBean
 */
data class StartAdInfoBean(
        val target: String,
        @SerializedName("url_type")
        val type: String,
        @SerializedName("display_duration")
        val duration: Int?,
        @SerializedName("image_url")
        val url: String,
        @SerializedName("url_type_code")
        val code: String) : Serializable{

    fun duration(): Int {
        var duration = 5
        // Null, zero or negative durations fall back to 5: null or 0 gives 5, while 3 gives 3.
        if (this.duration != null && this.duration > 0) {
            duration = this.duration
        }

        return duration
    }
}
