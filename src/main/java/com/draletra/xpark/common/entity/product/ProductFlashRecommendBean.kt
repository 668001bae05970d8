/*
 * Holds one product entry from a flash-sale recommendation payload that Gson parses. Only
 * "flash_sales" and "imgurl" are renamed to camel case; the other fields keep their JSON key
 * names.
 */
package com.draletra.xpark.common.entity.product

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.draletra.xpark.common.entity.PricesBean

/**
 * hasLinePrice returns true only when prices, promotionPrice and amount are all non-null and
 * amount is non-empty. A null prices or an amount of "" both give false.
 */
data class ProductFlashRecommendBean(
    val comments: Int,
    val default_qty: Int,
    val enable_qty_increments: Int,
    val extra_info: String,
    @SerializedName (value = "flash_sales")
    val flashSales: FlashSaleBean,
    val id: String,
    @SerializedName (value = "imgurl")
    val imgUrl: String,
    val in_compare: Int,
    val in_wishlist: Int,
    val is_available: Int,
    val is_saleable: Int,
    val manage_stock: Int,
    val max_qty: Int,
    val min_qty: Int,
    val name: String,
    val order: String,
    val prices: PricesBean?,
    val product: Product,
    val product_pdp_message: Any,
    val product_unit_message: String,
    val product_url: String,
    val qty: Int,
    val qty_increments: Int,
    val short_description: Any,
    val sku: String,
    val slogan: String,
    val tags: Any,
    val tier_prices: Any,
    val type: String
){
    /**
     * 是否含有划线价格
     */
    fun hasLinePrice() = !TextUtils.isEmpty(prices?.promotionPrice?.amount)
}
