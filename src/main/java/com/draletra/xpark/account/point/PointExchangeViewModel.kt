/*
 * Loads the coupon list as soon as it is created and moves the page state through loading to
 * success or error; a retry from the status view reloads the same way. An exchange reuses its
 * response to refresh points and coupons without a second load.
 */
package com.draletra.xpark.account.point

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.draletra.xpark.account.R
import com.draletra.xpark.common.entity.CouponExchangeBean
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView

class PointExchangeViewModel : BaseViewModel(), PageStatusView.RetryListener {

    val points = ObservableField<String>("0")
    val loaded = ObservableBoolean(false)
    val coupons = MutableLiveData<ArrayList<CouponExchangeBean>>()

    init {
        loadCoupons()
    }

    override fun retry() {
        this.loadCoupons()
    }

    fun loadCoupons() {
        state.value = PageState.LoadingState
        this.createRepository(PointExchangeRepository::class.java).run {
            loadCouponList({
                state.value = PageState.SuccessState
                // A null point count falls back to "0", the same value points starts with.
                points.set(it.myPoints ?: "0")
                coupons.value = it.items
                loaded.set(true)
            }, { errorCode, it->
                loaded.set(false)
                state.value = PageState.ErrorState(errorCode)
                handleError(errorCode, it)
            })
        }
    }

    fun exchangeCoupon(ruleId: String) {
        showLoading()
        this.createRepository(PointExchangeRepository::class.java).run {
            exchangeCoupon(ruleId, {
                dismissLoading()
                points.set(it.myPoints ?: "0")
                coupons.value = it.items
                showToast(R.string.Success)
            }, { errorCode, it ->
                dismissLoading()
                handleError(errorCode, it)
            })
        }
    }
}
