/*
 * Holds one order's details as read from JSON, with amounts and totals kept as strings; only
 * created_at and items are declared non-null, and shipmentInfo is bound to the shipment_info key.
 */
package com.draletra.xpark.common.entity.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization also writes the nested beans and lists, so those bean types must be
 * Serializable too or writing throws NotSerializableException.
 */
data class OrderDetailsBean(
    val created_at: String,
    val discount_amount: String?,
    val grand_total: String?,
    val increment_id: String?,
    val items: ArrayList<OrderProductBean>,
    val payment: OrderPaymentBean?,
    val pp_orders: ArrayList<OrderPPBean>?,
    val protect_code: String?,
    val order_id: String?,
    val shipping_address: OrderAddressBean?,
    val shipping_amount: String?,
    val shipping_description: String?,
    val shipping_method: String?,
    val status: String?,
    val subtotal: String?,
    @SerializedName("shipment_info")
    val shipmentInfo: ArrayList<ShipmentInfoBean>?
) : Serializable
