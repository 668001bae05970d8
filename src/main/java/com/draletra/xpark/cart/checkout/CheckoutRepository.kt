/*
 * Builds place-order requests for checkout and sends them through api.placeOrder, with
 * onDispatcher delivering an OrderDetailsBean or an error code and message. The payment method
 * goes into the request body. The cached push client id and gaid from SpCacheUtils go into a
 * separate query map.
 */
package com.draletra.xpark.cart.checkout

import com.draletra.xpark.common.entity.order.OrderDetailsBean
import com.draletra.xpark.common.repository.BaseRepository
import com.draletra.xpark.common.utils.SpCacheUtils
import unnamed.RequestParams

class CheckoutRepository: BaseRepository() {

    fun submitPayment(patMethod: String,
                      successFun: (OrderDetailsBean) -> Unit,
                      errorFun: (Int, String) -> Unit) {
        val fm = RequestParams(false)
            .addParam("payment_method", patMethod)
            .toRequestBody()

        // The query values are read from SpCacheUtils at call time. Only the body is turned into a
        // request body; the query map is passed as its params.
        val qm = RequestParams(false)
            .addParam("client_id", SpCacheUtils.pushClientId)
            .addParam("gid", SpCacheUtils.gaid)

        onDispatcher(api.placeOrder(fm, qm.params),successFun,errorFun)
    }

    /**
     * Uses the same placeOrder call as submitPayment. The body also carries the term, amount and
     * product feed id.
     */
    fun submitInstallment(patMethod: String,
                          installmentTerm: Int,
                          installmentAmount: Int,
                          productFeedId: String,
                          successFun: (OrderDetailsBean) -> Unit,
                          errorFun: (Int, String) -> Unit) {
        // installmentTerm and installmentAmount are added as Int values, not strings.
        val fm = RequestParams(false)
            .addParam("payment_method", patMethod)
            .addParam("installment_term", installmentTerm)
            .addParam("installment_amount", installmentAmount)
            .addParam("product_feed_id", productFeedId)
            .toRequestBody()

        val qm = RequestParams(false)
            .addParam("client_id", SpCacheUtils.pushClientId)
            .addParam("gid", SpCacheUtils.gaid)

        onDispatcher(api.placeOrder(fm, qm.params),successFun,errorFun)
    }
}
