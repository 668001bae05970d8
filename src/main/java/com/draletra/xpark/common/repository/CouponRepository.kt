/*
 * Applies, lists and removes coupons through the API, building form bodies with RequestParams and
 * routing the responses through the base dispatcher.
 */
package com.draletra.xpark.common.repository

import android.text.TextUtils
import com.draletra.xpark.common.entity.CouponBean
import com.draletra.xpark.common.entity.cart.CartDataBean
import unnamed.RequestParams

class CouponRepository : BaseRepository() {

    fun applyCoupon(
        codeCode: String,
        couponId: String,
        success: (result: CartDataBean) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        val block = RequestParams(false)
            .addParam("action", "apply")
            .addParam("coupon", codeCode).apply {
                // Without a couponId, only the action and coupon code are sent.
                if (!TextUtils.isEmpty(couponId)) {
                    addParam("exchange_coupon_id", couponId)
                }
            }.toRequestBody().run {
                api.applyCoupon(this)
            }
        block.onDispatcher(success, error)
    }

    fun loadCouponsOfType(
        type: String,
        success: (result: ArrayList<CouponBean>) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        api.getCouponCardList(type).onDispatcher(success, error)
    }
    fun loadCoupons(
        success: (result: CartDataBean) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        // Calls the coupon removal endpoint and passes the returned cart data to success.
        api.removeCoupon().onDispatcher(success, error)
    }
}
