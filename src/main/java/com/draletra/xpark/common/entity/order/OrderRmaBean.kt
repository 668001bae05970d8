/*
 * Serializable pair of an order id and its canrma integer value.
 */
package com.draletra.xpark.common.entity.order

import java.io.Serializable

data class OrderRmaBean(
    val canrma: Int,
    val order_id: String
) : Serializable
