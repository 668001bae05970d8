/*
 * Holds one total row as code, title and value strings, and is Serializable.
 */
package com.draletra.xpark.common.entity.cart

import java.io.Serializable

data class TotalBean(
    val code: String,
    val title: String,
    val value: String
) : Serializable
