/*
 * Product details shown for a favourites entry, decoded by Gson straight from JSON keys because
 * these properties carry no SerializedName annotations.
 */
package com.draletra.xpark.common.entity.favorite

import com.draletra.xpark.common.entity.PricesBean

data class FavoriteProductBean(val id:String,
                               val imgurl:String,
                               val in_wishlist:Int,
                               val is_available:Int,
                               val is_saleable:Int,
                               val manage_stock:Int,
                               val name:String,
                               val prices:PricesBean?,
                               val qty:Int,
                               val qty_increments:Int,
                               val rating_summary:Any,
                               val short_description:Any,
                               val sku:String,
                               val type:String)
{

}
