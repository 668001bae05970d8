/*
 * Drives a flash-sale product screen. Refreshing first loads app status, then builds a list of
 * two-hour time slots from the server time up to the next midnight and publishes it through
 * timeSlots. Setting selectedTime loads the products for that slot's window. The shared page
 * counter goes back to 1 on a first load and goes up on loadMore. Setting filter restarts the
 * whole sequence through retry, so the slots are rebuilt before products load again.
 */
package com.draletra.xpark.product.flash

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.product.ProductItemBean
import com.draletra.xpark.common.entity.product.ProductsDataBean
import com.draletra.xpark.common.repository.AppStatusRepository
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView
import unnamed.LoadMoreable
import unnamed.Refreshable
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class ProductsViewModel : BaseViewModel(), PageStatusView.RetryListener, LoadMoreable,
    Refreshable {
    private var page = 1
    var filter: String = ""
        set(value) {
            field = value
            // Any new filter, even the same value, shows the loading state and rebuilds the slots.
            retry()
        }
    private var tag: String = ""
    /**
     * Two hours in milliseconds (7,200,000), used both as the slot step and as the length of each
     * query window.
     */
    val interval = 2 * 60 * 60 * 1000L
    val timezone: String = SpCacheUtils.countryConfig?.extraConfig?.timezone ?: ""

    val timeSlots = MutableLiveData<ArrayList<Long>>()
    var selectedTime: Long = 0
        set(value) {
            field = value
            // Every assignment starts a fresh first-page load, even when the value has not
            // changed.
            loadProducts(value)
        }
    val recommendList = MutableLiveData<ArrayList<ProductItemBean>?>()
    val productItems = MutableLiveData<ArrayList<ProductItemBean>?>()
    val moreItems = MutableLiveData<ArrayList<ProductItemBean>?>()

    override fun refreshData() {
        createRepository(AppStatusRepository::class.java).loadAppStatus({
            finishRefresh(true)
            // An empty configured timezone falls back to the device's default calendar.
            val calendar = if (TextUtils.isEmpty(timezone)) {
                Calendar.getInstance()
            } else {
                GregorianCalendar(TimeZone.getTimeZone(timezone))
            }
            // Server time is stored in seconds, so it is scaled to milliseconds.
            calendar.timeInMillis = SpCacheUtils.getServiceTime() * 1000
            val y = calendar.get(Calendar.YEAR)
            val m = calendar.get(Calendar.MONTH) + 1
            val d = calendar.get(Calendar.DAY_OF_MONTH)
            val h = calendar.get(Calendar.HOUR_OF_DAY)
            // Rounds the hour down to an even value, for example 15 becomes 14 and 14 stays 14.
            val n = h - h % 2
            // Slots start at the current even hour and step by the interval until midnight
            var time = XparkUtils.longTime("$y-$m-$d $n:00:00", timezone)
            val list = ArrayList<Long>()
            list.add(time)
            var tz = "00:00"
            // The do-while always adds at least one further slot, and the matching midnight slot
            // is included. Starting at 14:00 gives 14:00, 16:00 and so on up to 00:00, which is
            // eight entries.
            do {
                time += interval
                list.add(time)
            } while (XparkUtils.formatTime(time, timezone, "HH:mm") != tz)
            timeSlots.value = list
        }, { code, msg ->
            finishRefresh(false)
            state.value = PageState.ErrorState(code)
            handleError(code, msg)
        })
    }

    override fun retry() {
        state.value = PageState.LoadingState
        refreshData()
    }


    private fun loadProducts(time: Long, isMore: Boolean = false) {
        // The window begins one second before the slot and ends one interval after it.
        val start = XparkUtils.formatTime(time - 1000, timezone)
        val end = XparkUtils.formatTime(time + interval, timezone)
        // On a first load page resets to 1. On load more it advances before the request, and the
        // error branch rolls it back.
        page = if (isMore) {
            page + 1
        } else 1
        if (!isMore) {
            showLoading()
        }
        createRepository(ProductsRepository::class.java).loadProducts("flashsales",
            filter,
            page,
            tag,
            start,
            end,
            { it: ProductsDataBean ->
                dismissLoading()
                if (!isMore) {
                    finishRefresh(true)
                    recommendList.value = it.category?.flashSaleRecommend
                    productItems.value = it.category?.items
                    // A null category or a null or empty item list both count as empty.
                    state.value = if (it.category?.items.isNullOrEmpty()) {
                        PageState.EmptyState
                    } else {
                        PageState.SuccessState
                    }
                } else {
                    finishLoadMore(true)
                    // Later pages go to their own LiveData, kept apart from the first page in
                    // productItems.
                    moreItems.value = it.category?.items
                }
            }) { code, msg ->
            dismissLoading()
            if (!isMore) {
                finishRefresh(false)
            } else {
                finishLoadMore(false)
            }
            page = if (isMore) {
                // Undoing the increment lets the next loadMore ask for the same page again.
                page - 1
            } else 1
            handleError(code, msg)
        }
    }

    override fun loadMore() {
        loadProducts(selectedTime, true)
    }
}
