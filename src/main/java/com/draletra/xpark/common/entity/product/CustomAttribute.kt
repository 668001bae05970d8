/*
 * Pairs an attribute code with its value, both non-null strings.
 */
package com.draletra.xpark.common.entity.product

data class CustomAttribute(
    val attribute_code: String,
    val value: String
)
