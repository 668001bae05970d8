/*
 * Groups one price's amounts, bounds, code and quantity, all kept as strings.
 */
package com.draletra.xpark.common.entity

data class PriceInfoBean(
    val amount: String,
    val custom_amount: String,
    val maximal_price: String,
    val minimal_price: String,
    val price_code: String,
    val price_without_option: String,
    val quantity: String
)
