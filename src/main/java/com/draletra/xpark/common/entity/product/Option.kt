/*
 * One option with its label, id and count, all stored as strings.
 */
package com.draletra.xpark.common.entity.product

data class Option(
    val count: String,
    val label: String,
    val option_id: String
)
