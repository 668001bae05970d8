/*
 * Carries a warehouse's contact, address, name and code; Serializable so instances can be written
 * to object streams.
 */
package com.draletra.xpark.common.entity.order

import java.io.Serializable

data class OrderWarehouseBean(
    val admin_name: String,
    val mobile: String,
    val string_address: String,
    val telephone: String,
    val warehouse_code: String,
    val warehouse_name: String
):Serializable{
    /**
     * Joins name and code, e.g. name Main with code W1 gives Main(W1).
     */
    fun warehouse() = "$warehouse_name($warehouse_code)"
}
