/*
 * Builds request parameters and passes the API call with both callbacks to onDispatcher, which
 * delivers the result to success or to error. Order lists are requested by status and page with a
 * fixed page size.
 */
package com.draletra.xpark.account.order

import com.draletra.xpark.common.entity.BasePageData
import com.draletra.xpark.common.entity.order.OrderDataBean
import com.draletra.xpark.common.entity.order.OrderDetailsBean
import com.draletra.xpark.common.repository.BaseRepository
import com.draletra.xpark.common.utils.SpCacheUtils
import unnamed.RequestParams

class OrderRepository : BaseRepository() {
    fun loadOrders(
        status: String, currentPage: Int, success: (BasePageData<OrderDataBean>) -> Unit,
        error: (service: Int, msg: String) -> Unit
    ) {
        val params = RequestParams(false).addParam("status", status)
            .addParam("page", currentPage)
            .addParam("page_size", 10)
            .params
        // Only one of the two callbacks is expected to run for each request.
        onDispatcher(api.getOrders(params), success, error)
    }

    // Logged-in users and guests query the order detail through different endpoints
    fun loadOrderDetail(
        data: String, success: (OrderDetailsBean) -> Unit,
        error: (service: Int, msg: String) -> Unit
    ) {
        onDispatcher(
            if (SpCacheUtils.loginStatus) api.getOrderDetails(data) else api.getGuestOrder(data),
            success,
            error
        )
    }
}
