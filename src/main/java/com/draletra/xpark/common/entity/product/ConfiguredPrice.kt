/*
 * Holds a product's price figures as whole integers, plus a price code and two untyped fields.
 */
package com.draletra.xpark.common.entity.product

data class ConfiguredPrice(
    val amount: Int,
    val custom_amount: Int,
    val maximal_price: Int,
    val minimal_price: Int,
    val price_code: String,
    val price_without_option: Any,
    val quantity: Any
)
