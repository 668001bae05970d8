/*
 * Serializable cart payload bundling coupon, cart contents, shipping address and identifier
 * strings. The mutable chooseShipMethod flag is declared in the class body rather than the
 * constructor, so equals, hashCode, copy and toString ignore it.
 */
package com.draletra.xpark.common.entity.cart

import com.draletra.xpark.common.entity.AddressBean
import java.io.Serializable

data class CartDataBean(
    val is_alibaba_product: Int,
    val coupon: CartCouponBean?,
    val cart: CartBean?,
    val cart_id: String,
    val customer_id: String,
    val mask_id: String?,
    val coupon_code: String,
    val msg: String?,
    val use_reward_points: String,
    val shipping_address: AddressBean?,
): Serializable {
    // 是否选择的物流方式
    var chooseShipMethod:Boolean = false
}
