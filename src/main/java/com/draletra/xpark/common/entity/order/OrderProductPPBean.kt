/*
 * Holds one order line item and is Serializable, so it can be passed whole. Prices are kept as
 * strings and quantities as floats. options() joins the option values with " / ", so "Red" and
 * "XL" give "Red / XL"; a null or empty list gives an empty string. Each quantity helper turns its
 * float field into an Int.
 */
package com.draletra.xpark.common.entity.order

import java.io.Serializable

// 订单商品信息
data class OrderProductPPBean(
    val base_discount_amount: String,
    val base_price: String,
    val base_row_total: String,
    val discount_amount: String,
    val item_id: String,
    val name: String,
    val options: ArrayList<com.draletra.xpark.common.entity.ProductOptionBean>?,
    val order_id: String,
    val order_item_id: String,
    val order_parent_item_id: Any,
    val original_price: String,
    val parent_item_id: Any,
    val price: String,
    val product_id: String,
    val product_image: String,
    val product_options: String,
    val product_type: String,
    val product_url: String,
    val qty_canceled: Float,
    val qty_invoiced: Float,
    val qty_ordered: Float,
    val qty_refunded: Float,
    val qty_returned: Float,
    val qty_shipped: Float,
    val row_total: String,
    val sku: String,
    val stock_item_id: String,
    val tax_amount: String
) : Serializable {

    // 属性
    fun options():String = options?.joinToString(" / ") { it.value } ?: ""
    // 取消数量
    fun qtyCanceled(): Int {
        // Float.toInt() truncates toward zero, so 2.9 becomes 2 and -0.5 becomes 0. NaN gives 0,
        // and out-of-range values clamp to Int.MIN_VALUE or Int.MAX_VALUE.
        return try {
            qty_canceled.toInt()
        } catch (exception: java.lang.Exception) {
            0
        }
    }
    // 开发票数量
    fun qtyInvoiced(): Int {
        return try {
            qty_invoiced.toInt()
        } catch (exception: java.lang.Exception) {
            0
        }
    }
    // 订单数量
    fun qtyOrdered(): Int {
        return try {
            qty_ordered.toInt()
        } catch (exception: java.lang.Exception) {
            0
        }
    }
    // 已退款
    fun qtyRefunded():Int {
        return try {
           qty_refunded.toInt()
        } catch (exception: java.lang.Exception) {
            0
        }
    }
    // 已退货
    fun qtyReturned(): Int {
        return try {
           qty_returned.toInt()
        } catch (exception: java.lang.Exception) {
           0
        }
    }
    // 已发货
    fun qtyShipped(): Int {
        return try {
            // The same truncation applies here, so a stored 3.0 yields 3 and 3.7 also yields 3.
            qty_shipped.toInt()
        } catch (exception: java.lang.Exception) {
            1
        }
    }
}
