/*
 * Holds one service entry's logo, title, link target and layout sizes and margins as strings, and
 * is Serializable so it fits in a Bundle.
 */
package com.draletra.xpark.common.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SerializedName maps snake_case JSON keys onto these fields, so url_type_code fills code.
 */
data class OurServiceBean(
    val logo: String?,
    val title: String = "",
    val target: String?,
    @SerializedName("url_type")
    val urlType: String?,
    val native: String,
    @SerializedName("url_type_code")
    val code: String?,
    @SerializedName("logo_size1")
    val logoSize1: String?,
    @SerializedName("logo_size2")
    val logoSize2: String?,
    @SerializedName("logo_size3")
    val logoSize3: String?,
    @SerializedName("bottom_margin")
    val bottomMargin: String?,
    @SerializedName("right_margin")
    val rightMargin: String?,

    ) : Serializable
