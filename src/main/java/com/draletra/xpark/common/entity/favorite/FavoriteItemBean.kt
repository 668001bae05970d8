/*
 * Single favourites entry whose JSON item_id becomes itemId, with an optional nested product.
 */
package com.draletra.xpark.common.entity.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteItemBean(@SerializedName("item_id") val itemId:String,
                            val product: FavoriteProductBean?)
