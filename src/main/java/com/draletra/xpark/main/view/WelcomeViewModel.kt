/*
 * Drives the welcome screen's agreement flow. loadAgreementVersion publishes the fetched version
 * to agreementVersion and moves the inherited page state from loading to success or error.
 * submitAgreementAnswer sends the user's answer and dismisses loading whatever the outcome. As the
 * page's retry listener, it reruns the version load on retry.
 */
package com.draletra.xpark.main.view

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.AgreementVersionBean
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView

class WelcomeViewModel: BaseViewModel(), PageStatusView.RetryListener {

    /**
     * 协议版本号
     */
    val agreementVersion = MutableLiveData<AgreementVersionBean>()

    /**
     * 是否有加载页面
     */
    val loading = MutableLiveData(false)

    /**
     * 加载隐私协议版本号
     */
    fun loadAgreementVersion() {
        // Set before the request, so the page shows loading until one of the callbacks replaces
        // it.
        state.value = PageState.LoadingState
        // On success loading becomes false; on error it becomes true and the state carries the
        // error code.
        createRepository(WelcomeRepository::class.java)
            .getAgreementVersion( success = {
                agreementVersion.value = it
                state.value = PageState.SuccessState
                loading.value = false
            }, error = { code, msg ->
                state.value = PageState.ErrorState(code)
                loading.value = true
            })
    }

    /**
     * 提交协议状态
     */
    fun submitAgreementAnswer(gaid: String, privacyVersion: String, agreementVersion: String, lang: String) {

        // dismissLoading runs on both outcomes; only the error path also hands the code and
        // message to handleError.
        createRepository(WelcomeRepository::class.java)
            .postAgreementAnswer(gaid, privacyVersion, agreementVersion, lang, success = {
                dismissLoading()
            }, error = { code, msg ->
                dismissLoading()
                handleError(code, msg)
            })
    }

    override fun retry() {
        // A retry repeats the whole load, including the reset to LoadingState.
        loadAgreementVersion()
    }
}
