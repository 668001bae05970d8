/*
 * One page of favourites decoded by Gson, with page_size mapped to pageSize and items possibly
 * null.
 */
package com.draletra.xpark.common.entity.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteDataBean(val items: ArrayList<FavoriteItemBean>?,
                            val page:Int, @SerializedName("page_size") val pageSize:Int,
                            val total:Int)
