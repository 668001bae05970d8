/*
 * Carries an order's payment details, filled from JSON by Gson and Java-serializable.
 */
package com.draletra.xpark.common.entity.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unannotated properties such as accountNumber and canRepay use JSON keys spelled exactly like the
 * property names.
 */
data class OrderPayInfoBean(@SerializedName("payment_type") val paymentType: String,
                            val accountNumber: String,
                            val amount: String,
                            @SerializedName("bussinessNumber") val businessNumber: String,
                            @SerializedName("method_title") val methodTitle: String,
                            val link: String,
                            val canRepay: Int) : Serializable
