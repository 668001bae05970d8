/*
 * Holds one order status-history entry; every field is a String except comment, typed Any so it
 * accepts any value.
 */
package com.draletra.xpark.common.entity.order

data class OrderStatusHistoriesBean(
        val comment: Any,
        val created_at: String,
        val entity_id: String,
        val entity_name: String,
        val is_customer_notified: String,
        val is_visible_on_front: String,
        val parent_id: String,
        val status: String
)
