/*
 * Exposes a coupon list and an updated cart to observers through two LiveData fields. The coupon
 * list is fetched once when the view model is built. applyCoupon and removeCoupon each wrap a
 * repository call in showLoading/dismissLoading and publish the returned cart.
 */
package com.draletra.xpark.cart.coupon

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.CouponBean
import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.repository.CouponRepository
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel

class CouponUseViewModel : BaseViewModel() {
    val cartLiveData = MutableLiveData<CartDataBean>()
    /**
     * Stays without a value when the user is logged out or the selected-country check fails,
     * because the init block then makes no request. On a failed fetch it gets an empty list before
     * handleError runs.
     */
    val couponLiveData = MutableLiveData<ArrayList<CouponBean>?>()

    init {
        if (SpCacheUtils.loginStatus) {
            if (SpCacheUtils.selectCountry?.enableCardBag() == true) {
                createRepository(CouponRepository::class.java)
                    .loadCouponsOfType("0", {
                        couponLiveData.value = it
                    }, {i, m->
                        couponLiveData.value = arrayListOf()
                        handleError(i, m)
                    })
            }
        }
    }

    fun applyCoupon(couponCode: String, couponId: String = "") {
        showLoading()
        createRepository(CouponRepository::class.java)
            .applyCoupon(couponCode, couponId, {
                dismissLoading()
                cartLiveData.value = it
            }, { i, m ->
                dismissLoading()
                handleError(i, m)
            })
    }

    fun removeCoupon() {
        showLoading()
        createRepository(CouponRepository::class.java)
            .loadCoupons({
                dismissLoading()
                cartLiveData.value = it
            }, { i, m ->
                dismissLoading()
                handleError(i, m)
            })
    }
}
