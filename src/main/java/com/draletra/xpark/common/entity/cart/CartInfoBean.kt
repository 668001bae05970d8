/*
 * Serializable product line: nullable name, product id and SKU, with price and quantity.
 */
package com.draletra.xpark.common.entity.cart

import java.io.Serializable

data class CartInfoBean(
    val name: String?,
    val product_id: String?,
    val price: Double,
    val qty: Int,
    val sku: String?,
) : Serializable
