/*
 * Handles loyalty points at checkout. updatePoints posts exchange id, cart id and action as a flat
 * body, with no "data" wrapper, to applyPoints. convertPoints passes amount and cart id straight
 * to getPointsToExchange as arguments. Results arrive as ApplyPointsBean or CheckoutPointsBean
 * through onDispatcher.
 */
package com.draletra.xpark.cart.checkout

import com.draletra.xpark.common.entity.ApplyPointsBean
import com.draletra.xpark.common.entity.CheckoutPointsBean
import com.draletra.xpark.common.repository.BaseRepository
import unnamed.RequestParams

class PointsRepository: BaseRepository() {

    /**
     * 设置积分支付方式，更新金额
     * @param action
     * @param exchangeId
     * @param cartId
     * @param successFun
     * @param errorFun
     */
    fun updatePoints(action: String,
                     exchangeId: String,
                     cartId: String,
                     successFun: (ApplyPointsBean) -> Unit,
                     errorFun: (Int, String) -> Unit) {
        val fm = RequestParams(false)
            .addParam("exchange_id", exchangeId)
            .addParam("cart_id", cartId)
            .addParam("action", action)

        onDispatcher(api.applyPoints(fm.toRequestBody()),successFun,errorFun)
    }

    /**
     *  使用积分
     * @param amount
     * @param cartId
     * @param successFun
     * @param errorFun
     */
    fun convertPoints(amount: String,
                      cartId: String,
                      successFun: (CheckoutPointsBean) -> Unit,
                      errorFun: (Int, String) -> Unit) {

        // amount stays a String and is not checked here, so any formatting is left to the caller.
        onDispatcher(api.getPointsToExchange(amount, cartId),successFun,errorFun)
    }
}
