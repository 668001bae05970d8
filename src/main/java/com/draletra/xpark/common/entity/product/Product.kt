/*
 * Holds one product record as read-only fields, with timestamps kept as strings and price as a
 * whole Int.
 */
package com.draletra.xpark.common.entity.product

import java.util.ArrayList

/**
 * The val fields fix the list references, but the ArrayList contents can still change.
 */
data class Product(
    val attribute_set_id: Int,
    val created_at: String,
    val custom_attributes: ArrayList<CustomAttribute>,
    val id: Int,
    val price: Int,
    val product_links: ArrayList<Any>,
    val sku: String,
    val status: Int,
    val tier_prices: ArrayList<Any>,
    val type_id: String,
    val updated_at: String
)
