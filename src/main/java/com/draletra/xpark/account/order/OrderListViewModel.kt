/*
 * Loads a paged order list for one status filter and publishes it through LiveData. refreshData
 * resets to page 1 and posts the whole list to orders, while loadMore advances the page and posts
 * only the new items to appendedOrders, so observers replace the list on the first and append on
 * the second. Both requests set load-more availability from the reported total, and refresh also
 * drives the page state.
 */
package com.draletra.xpark.account.order

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.order.OrderDataBean
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView
import unnamed.LoadMoreable
import unnamed.Refreshable

class OrderListViewModel : BaseViewModel(), Refreshable, LoadMoreable,
    PageStatusView.RetryListener {
    var status = "all"
    private var page = 1
    val orders = MutableLiveData<ArrayList<OrderDataBean>>()
    val appendedOrders = MutableLiveData<ArrayList<OrderDataBean>>()

    override fun refreshData() {
        page = 1
        createRepository(OrderRepository::class.java).loadOrders(status, page, {
            finishRefresh(true)
            if (!it.items.isNullOrEmpty()) {
                orders.value = it.items
                state.value = PageState.SuccessState
            } else {
                // An empty list is still posted so that observers clear rows from an earlier load.
                orders.value = ArrayList()
                state.value = PageState.EmptyState
            }
            // Load-more stays enabled while rows remain: total 25, page 2, pageSize 10 gives 25 >
            // 20, so it is enabled; on page 3, 25 <= 30 turns it off.
            loadMoreEnable(if (it.total <= it.page * it.pageSize) false else true)
        }, { type, msg ->
            orders.value = ArrayList()
            state.value = PageState.ErrorState(type)
            finishRefresh(false)
            handleError(type, msg)
        })
    }

    override fun retry() {
        // Shows the loading state first, then reloads from page 1.
        state.value = PageState.LoadingState
        refreshData()
    }

    override fun loadMore() {
        // The page is advanced before the request, so a concurrent loadMore would ask for the page
        // after it.
        page += 1
        createRepository(OrderRepository::class.java).loadOrders(status, page, {
            finishLoadMore(true)
            appendedOrders.value = it.items
            loadMoreEnable(if (it.total <= it.page * it.pageSize) false else true)
        }, { type, msg ->
            // Step back so the failed page is requested again next time
            page -= 1
            finishLoadMore(false)
            handleError(type, msg)
        })
    }
}
