/*
 * Models a user profile read from JSON by Gson and adds display helpers on top of the raw fields.
 * The count helpers return "0" when their string is empty. name joins the first and last names.
 * accountEmail shows the mobile number in place of a generated address.
 */
package com.draletra.xpark.common.entity.user

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.draletra.xpark.common.R
import java.io.Serializable

/**
 * name() returns "Ann" when both names are "Ann", but "Ann Lee" when they differ. isValid requires
 * id, firstName and lastName to all be non-empty. For "u1@shop-account.example", accountEmail
 * returns mobile, or "" when mobile is null; any other email comes back unchanged. Counts stay
 * strings and are never parsed, so a value like "abc" passes through pointCount as it is.
 */
data class UserInfoBean(val confirmation: Int = 0,
                        @SerializedName(value = "created_at") val createdAt: String = "",
                        @SerializedName(value = "created_in") val createdIn: String = "",
                        var email: String = "",
                        @SerializedName(value = "firstname") var firstName: String = "",
                        val gender: String = "",
                        val group: UserGroupBean? = null,
                        @SerializedName(value = "group_id") val groupId: String = "",
                        val id: String = "",
                        @SerializedName(value = "lastname") var lastName: String = "",
                        @SerializedName(value = "reward_points") val rewardPoints: UserRewardPointBean? = null,
                        @SerializedName(value = "store_id") val store_id: String = "",
                        @SerializedName(value = "updated_at") val updatedAt: String = "",
                        val username: String = "",
                        val icon: String = "",
                        val point: String = "0",
                        val coupon: String = "0",
                        val expired: String = "0",
                        @SerializedName(value = "wish_num") val wishNum: String = "0",
                        val open_id: String = "",
                        val mobile: String? = ""): Serializable {

    /**
     * user name
     */
    fun name(): String = if (firstName == lastName) firstName else "$firstName $lastName"

    /**
     * point count
     */
    fun pointCount(): String = if(TextUtils.isEmpty(point)) "0" else point

    /**
     * coupon count
     */
    fun couponCount(): String = if(TextUtils.isEmpty(coupon)) "0" else coupon


    /**
     * all wish product count
     */
    fun wishCount(): String = if(TextUtils.isEmpty(wishNum)) "0" else wishNum

    /**
     * app default logo
     */
    fun defaultLogo(): Int = R.mipmap.default_head

    /**
     * 是否有效
     */
    fun isValid(): Boolean = !TextUtils.isEmpty(id) && !TextUtils.isEmpty(firstName)
            && !TextUtils.isEmpty(lastName)

    /**
     * openId
     */
    fun openId(): String = if (TextUtils.isEmpty(open_id)) "" else open_id

    /**
     * account to show: the mobile number for generated emails, otherwise the email
     */
    fun accountEmail(): String = if (email.endsWith("shop-account.example")) (mobile ?: "") else email

}
