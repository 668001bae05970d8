/*
 * Describes one product line of an order as decoded from JSON, with its quantities held as Floats.
 * Helper methods turn the option list into one slash-separated string and truncate each quantity
 * to an Int.
 */
package com.draletra.xpark.common.entity.order

import com.draletra.xpark.common.entity.ProductOptionBean

import java.io.Serializable
import java.util.ArrayList

data class OrderProductBean(val discount_amount: String,
                            val image: String,
                            val name: String,
                            val options: ArrayList<ProductOptionBean>?,
                            val price: String,
                            val product_id: String,
                            val product_type: String,
                            val qty_canceled: Float,
                            val qty_invoiced: Float,
                            val qty_ordered: Float,
                            val qty_refunded: Float,
                            val qty_returned: Float,
                            val qty_shipped: Float,
                            val row_total: String,
                            val sku: String,
                            val brand: String?,
                            val item_category: String?,
                            val item_category2: String?,
                            val item_category3: String?,
                            val item_category4: String?,
                            val item_category5: String?) : Serializable {
    /**
     * Joins each option's value with " / ", so values Red and XL give "Red / XL"; a null or empty
     * list yields an empty string.
     */
    fun options(): String = this.options?.joinToString(" / ") { it.value } ?: ""
    /**
     * Float.toInt truncates toward zero, so 2.9 becomes 2 and -0.5 becomes 0; NaN converts to 0.
     */
    fun qtyCanceled(): Int = try {
        qty_canceled.toInt()
    } catch (e: Exception) {
        0
    }

    fun qtyInvoiced(): Int = try {
        qty_invoiced.toInt()
    } catch (e: Exception) {
        0
    }

    fun qtyOrdered(): Int = try {
        qty_ordered.toInt()
    } catch (e: Exception) {
        0
    }

    fun qtyRefunded(): Int = try {
        qty_refunded.toInt()
    } catch (e: Exception) {
        0
    }

    fun qtyReturned(): Int = try {
        qty_returned.toInt()
    } catch (e: Exception) {
        0
    }

    /**
     * Uses the same truncation as the other quantity helpers, so 3.0 shipped gives 3.
     */
    fun qtyShipped(): Int = try {
        qty_shipped.toInt()
    } catch (e: Exception) {
        1
    }
}
