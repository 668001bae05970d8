/*
 * Loads one coupon type through CouponRepository and reports the result twice: as a page state for
 * the status view and as the list for the adapter. The last requested type is kept, so a retry
 * from the status view repeats the same request.
 */
package com.draletra.xpark.account.coupon

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.CouponBean
import com.draletra.xpark.common.repository.CouponRepository
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView

class CouponViewModel: BaseViewModel(), PageStatusView.RetryListener {

    private var couponType = ""
    internal val couponList =  MutableLiveData<ArrayList<CouponBean>>()

    fun loadCoupons(type: String) {
        couponType= type
        state.value = PageState.LoadingState
        createRepository(CouponRepository::class.java).loadCouponsOfType(type,{
            // An empty result shows the empty state instead of the success state.
            state.value = if(it.isEmpty()) PageState.EmptyState else PageState.SuccessState
            couponList.value = it
        },{ code, message ->
            state.value = PageState.ErrorState(code)
            // A failure clears the list, so coupons from an earlier load do not stay on screen
            // beside the error state.
            couponList.value = arrayListOf()
            handleError(code, message)
        })
    }

    override fun retry() {
        loadCoupons(couponType)
    }
}
