/*
 * Fetches the coupon exchange list and posts an exchange by ruleId. Both calls return a
 * CouponExchangeDataBean, so an exchange yields the updated points and items in the same shape as
 * a fresh load.
 */
package com.draletra.xpark.account.point

import com.draletra.xpark.common.entity.CouponExchangeDataBean
import com.draletra.xpark.common.repository.BaseRepository

import unnamed.RequestParams

class PointExchangeRepository : BaseRepository() {

    fun loadCouponList(success: (coupons: CouponExchangeDataBean) -> Unit, error: (errorCode: Int, message: String?) -> Unit) {
		onDispatcher(api.getCouponExchangeList(), success, error)
    }

    fun exchangeCoupon(ruleId: String, success: (coupons: CouponExchangeDataBean) -> Unit, error: (errorCode: Int, message: String?) -> Unit) {
        val fm = RequestParams(false).addParam("ruleId", ruleId).toRequestBody()
		onDispatcher(api.exchangeCoupon(fm), success, error)
    }
}
