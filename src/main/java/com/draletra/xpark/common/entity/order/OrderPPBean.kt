package com.draletra.xpark.common.entity.order

import java.io.Serializable

/**
 * @description:订单列表实体类
 */
data class OrderPPBean(
    val base_currency_code: String,
    val calc_score: String,
    val created_at: String,
    val customer_email: String,
    val customer_id: String,
    val discount_amount: String,
    val grand_total: String,
    val increment_id: String,
    val items: ArrayList<OrderProductPPBean>?,
    val magento_order_id: String,
    val order_currency_code: String,
    val order_id: String,
    val payment_method: String,
    val pp_user_id: String,
    val reallocate_able: String,
    val return_flag: String,
    val rma: OrderRmaBean?,
    val ship_to: String,
    val shipping_address_id: String,
    val shipping_amount: String,
    val shipping_description: String,
    val shipping_method: Any,
    val state: String,
    val status: String,
    val status_label: String,
    val store_id: String,
    val subtotal: String,
    val tax_amount: String,
    val telephone: String,
    val total_due: String,
    val total_paid: String,
    val total_qty_ordered: String,
    val total_refunded: String,
    val warehouse: OrderWarehouseBean?,
    val warehouse_id: String
) : Serializable
