/*
 * Wraps two agreement API calls, fetching the current agreement version and recording the user's
 * agreement answer, and passes each call's outcome to the caller's success or error callback
 * through the inherited onDispatcher.
 */
package com.draletra.xpark.main.view

import com.draletra.xpark.common.entity.AgreementVersionBean
import com.draletra.xpark.common.repository.BaseRepository
import unnamed.RequestParams

class WelcomeRepository: BaseRepository() {

    /**
     * 获取协议版本号
     */
    fun getAgreementVersion(success: (resp: AgreementVersionBean) -> Unit, error: (code: Int, msg: String?) -> Unit) {
        onDispatcher(api.getAgreementVersion(), success, error)
    }

    /**
     * 提交协议结果
     */
    fun postAgreementAnswer(gaid: String, privacyVersion: String, agreementVersion: String, lang: String,
                            success: (resp: Boolean) -> Unit, error: (code: Int, msg: String?) -> Unit) {
        // The request body carries the four arguments under the keys gaid, privacyVersion,
        // agreementVersion and lang.
        val body = RequestParams(false).addParam("gaid", gaid)
            .addParam("privacyVersion", privacyVersion)
            .addParam("agreementVersion", agreementVersion)
            .addParam("lang", lang)
            .toRequestBody()
        onDispatcher(api.recordAgreement(body), success, error)
    }

}
