/*
 * Pairs a shipped product's name with a Float quantity and exposes that quantity as an Int.
 */
package com.draletra.xpark.common.entity.order

import java.io.Serializable

data class ShipProductBean(
    val name: String,
    val qty: Float
):Serializable{
    /**
     * Truncates toward zero, so 2.9 gives 2; NaN gives 0.
     */
    fun qty(): Int {
        var res = 0
        try {
            res = qty.toInt()
        }catch (e : Exception){

        }
        return res
    }
}
