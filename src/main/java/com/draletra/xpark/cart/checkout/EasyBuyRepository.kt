/*
 * Asks for a product trial for a loan amount. loanAmt goes into an inner parameter set whose map
 * is nested under a single "data" key in the body sent to api.productTrial.
 */
package com.draletra.xpark.cart.checkout

import com.draletra.xpark.common.entity.EasyBuyTermResBean
import com.draletra.xpark.common.repository.BaseRepository
import unnamed.RequestParams

class EasyBuyRepository: BaseRepository() {

    fun applyEasyBuy(loanAmt: String,
                     successFun: (EasyBuyTermResBean) -> Unit,
                     errorFun: (Int, String) -> Unit) {
        val fm = RequestParams(false)

        val dm = RequestParams(false)
            .addParam("loanAmt", loanAmt)


        dm.params.let {
            fm.addParam("data", it)
        }

        onDispatcher(api.productTrial(fm.toRequestBody()),successFun,errorFun)
    }
}
