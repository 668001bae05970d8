/*
 * Gson-mapped coupon offer redeemable for points, with snake_case JSON keys mapped to camelCase
 * properties.
 */
package com.draletra.xpark.common.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class CouponExchangeBean(
        val code: String,
        val discount: String,
        @SerializedName("from_date")
        val fromDate: String,
        val name: String,
        @SerializedName("need_point")
        val needPoint: String,
        @SerializedName("rule_id")
        val ruleId: String,
        @SerializedName("to_date")
        val toDate: String
){
    /**
     * Unlike CouponBean's version, this has no both-empty check, so empty dates yield " "; a
     * toDate is preceded by two spaces.
     */
    fun inDateRange():String{
        return fromDate+" "+ (if(TextUtils.isEmpty(toDate))"" else " $toDate")
    }
}
