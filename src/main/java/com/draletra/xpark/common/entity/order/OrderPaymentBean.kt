/*
 * Pairs an order's payment title with the optional pay_info details, which stay null when absent.
 */
package com.draletra.xpark.common.entity.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrderPaymentBean(@SerializedName("pay_info") val payInfo: OrderPayInfoBean?,
                            val payment_title: String) : Serializable
