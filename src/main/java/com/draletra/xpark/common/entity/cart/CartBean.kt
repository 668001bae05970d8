/*
 * Serializable cart snapshot: item count plus nullable item and total lists.
 */
package com.draletra.xpark.common.entity.cart

import java.io.Serializable
import java.util.ArrayList

data class CartBean(
    val count: Int,
    val items: ArrayList<CartItemBean>?,
    val totals: ArrayList<TotalBean>?
) : Serializable
