/*
 * Holds a promo code record read from JSON by Gson, with status and the change flag kept as raw
 * strings.
 */
package com.draletra.xpark.common.entity.user

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isValid looks only at promoCode, so an empty code is invalid whatever status or canChange hold.
 */
data class PromoCodeInfoBean(var status: String = "",
                             @SerializedName(value = "promo_code") var promoCode: String = "",
                             @SerializedName(value = "can_change") var canChange: String = ""): Serializable {

    /**
     * 是否有效
     */
    fun isValid(): Boolean = !TextUtils.isEmpty(promoCode)
}
