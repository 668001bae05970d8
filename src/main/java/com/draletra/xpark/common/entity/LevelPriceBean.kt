/*
 * Pairs a customer group code with an optional price string.
 */
package com.draletra.xpark.common.entity

data class LevelPriceBean(
    val customer_group_code: String,
    val customer_group_price: String?
)
