/*
 * Sets and loads payment methods. updatePaymentMethod nests method and canUse under a "data" key
 * and sends the result through onBooleanDispatcher rather than onDispatcher. loadPaymentMethods
 * takes no parameters.
 */
package com.draletra.xpark.cart.checkout

import com.draletra.xpark.common.entity.PayMethodBean
import com.draletra.xpark.common.repository.BaseRepository
import unnamed.RequestParams

class PaymentRepository: BaseRepository() {

    /**
     * 设置支付方式
     * @param method
     * @param successFun
     * @param errorFun
     */
    fun updatePaymentMethod(method: String,
                            successFun: (Any?) -> Unit,
                            errorFun: (Int, String) -> Unit) {
        val fm = RequestParams(false)

        val dm = RequestParams(false)
            .addParam("method", method)
            .addParam("canUse", true)

        dm.params.let {
            fm.addParam("data", it)
        }

        api.setPaymentInformation(fm.toRequestBody()).onBooleanDispatcher(successFun,errorFun)
    }

    /**
     * 获取用户可用支付方式
     * @param successFun
     * @param errorFun
     */
    fun loadPaymentMethods(successFun: (ArrayList<PayMethodBean>) -> Unit,
                           errorFun: (Int, String) -> Unit) {

        onDispatcher(api.getPaymentMethods(),successFun,errorFun)
    }
}
