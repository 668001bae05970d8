/*
 * Pairs a sort option's code with its label, both non-null Strings.
 */
package com.draletra.xpark.common.entity.product

data class ProductSortBean(
    val code: String,
    val label: String
)
