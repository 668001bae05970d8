package com.draletra.xpark.cart.checkout

import com.draletra.xpark.common.repository.BaseRepository
import unnamed.RequestParams

class EasyBuyRepository: BaseRepository() {

    fun applyEasyBuy(loanAmt: String,
                     successFun: (Any?) -> Unit,
                     errorFun: (Int, String) -> Unit) {
        val fm = RequestParams(false)

        val dm = RequestParams(false)
            .addParam("loanAmt", loanAmt)


        // loanAmt is sent nested under a "data" key, not at the top level of the body.
        dm.params.let {
            fm.addParam("data", it)
        }

        onDispatcher(api.queryEasyBuy(fm.toRequestBody()),successFun,errorFun)
    }
}
