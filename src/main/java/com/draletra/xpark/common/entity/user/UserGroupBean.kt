/*
 * Carries a customer group's code, id and tax class id, which Gson maps from snake_case JSON keys.
 */
package com.draletra.xpark.common.entity.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserGroupBean(@SerializedName(value = "customer_group_code") val groupCode: String,
                         @SerializedName(value = "customer_group_id") val groupId: String,
                         @SerializedName(value = "tax_class_id") val taxClassId: String): Serializable
