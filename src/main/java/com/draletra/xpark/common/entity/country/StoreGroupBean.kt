/*
 * Serializable store group whose JSON keys match the property names, holding optional StoreBean
 * entries.
 */
package com.draletra.xpark.common.entity.country

import java.io.Serializable

data class StoreGroupBean(val id:String, val name:String, val stores: ArrayList<StoreBean>?) : Serializable{
}
