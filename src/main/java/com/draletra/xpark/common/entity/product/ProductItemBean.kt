/*
 * Holds one product record parsed by Gson, with @SerializedName mapping the flash_sales and imgurl
 * keys onto camel-case properties. The availability and saleability flags are private Ints exposed
 * through same-named functions. hasLinePrice reads the nested prices object to report whether a
 * promotion amount exists.
 */
package com.draletra.xpark.common.entity.product

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.draletra.xpark.common.entity.LevelPriceBean
import com.draletra.xpark.common.entity.PricesBean

data class ProductItemBean(
    val comments: Int,
    val default_qty: Int,
    val enable_qty_increments: Int,
    val extra_info: String,
    @SerializedName("flash_sales")
    val flashSales: FlashSaleBean,
    val id: String,
    @SerializedName("imgurl")
    val imgUrl: String,
    val in_compare: Int,
    val in_wishlist: Int,
    private val is_available: Int,
    private val is_saleable: Int,
    val manage_stock: Int,
    val max_qty: Int,
    val min_qty: Int,
    val name: String,
    val order: String,
    val levelPrice: List<LevelPriceBean>,
    val prices: PricesBean,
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
) {

    /**
     * Returns the raw Int flag unchanged, with no conversion to Boolean.
     */
    fun is_available() = is_available
    fun is_saleable() = is_saleable

    /**
     * Safe calls turn a null prices, promotionPrice or amount into null, which TextUtils.isEmpty
     * treats as empty, so the result is true only for a non-empty amount.
     */
    fun hasLinePrice(): Boolean {
        // Gson may leave prices null despite the declared type
        return !TextUtils.isEmpty(prices?.promotionPrice?.amount)
    }
}
