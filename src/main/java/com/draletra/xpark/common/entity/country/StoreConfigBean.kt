/*
 * Gson-mapped, Serializable pair of the currently selected store and all store groups, both
 * nullable when absent from the JSON.
 */
package com.draletra.xpark.common.entity.country

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StoreConfigBean(@SerializedName("current_store") val currentStore:StoreBean?,
                           @SerializedName("store_groups") val storeGroups: ArrayList<StoreGroupBean>?) : Serializable{
}
