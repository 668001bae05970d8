/*
 * Holds one user's reward-point account as Gson fills it from the JSON keys named in each
 * @SerializedName, and implements Serializable so the whole object can go through Java
 * serialization.
 */
package com.draletra.xpark.common.entity.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The two reached flags are Int rather than Boolean, so the JSON must send them as numbers; a
 * true/false value would fail Gson parsing.
 */
data class UserRewardPointBean(

    @SerializedName("amount_to_pts_rate_amount")val amount_to_pts_rate_amount : Int,
    @SerializedName("amount_to_pts_rate_pts")val amount_to_pts_rate_pts : Int,
    @SerializedName("currency_balance")val currency_balance : Int,
    @SerializedName("expire_in")val expire_in : String,
    @SerializedName("is_history_pushlished")val is_history_pushlished : String,
    @SerializedName("is_max_balance_reached")val is_max_balance_reached : Int,
    @SerializedName("is_min_balance_reached")val is_min_balance_reached : Int,
    @SerializedName("max_balance")val max_balance : Int,
    @SerializedName("min_balance")val min_balance : Int,
    @SerializedName("points_balance")val points_balance : Int,
    @SerializedName("pts_to_amount_rate_amount")val pts_to_amount_rate_amount : Int,
    @SerializedName("pts_to_amount_rate_pts")val pts_to_amount_rate_pts : Int
) : Serializable
