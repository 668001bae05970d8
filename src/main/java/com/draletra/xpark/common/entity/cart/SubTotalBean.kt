/*
 * Holds one subtotal row as code, title and value strings, and is Serializable.
 */
package com.draletra.xpark.common.entity.cart

import java.io.Serializable

data class SubTotalBean(
    val code: String,
    val title: String,
    val value: String
) : Serializable
