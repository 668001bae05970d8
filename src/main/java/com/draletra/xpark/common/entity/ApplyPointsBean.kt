/*
 * Result of applying points: an applied flag plus a NOTICE message.
 */
package com.draletra.xpark.common.entity

data class ApplyPointsBean(
        val applied: Boolean,
        val NOTICE: String
)
