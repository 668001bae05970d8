/*
 * A base view model that exposes a page state, starting at LoadingState, and turns request errors
 * into UI reactions.
 */
package com.draletra.xpark.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.widget.PageState
import com.zenvanix.library.mvvm.viewmodel.MvvMViewModel
import com.alibaba.android.arouter.launcher.ARouter

//使用基类统一处理网络请求错误
open class BaseViewModel : MvvMViewModel() {
    val state: MutableLiveData<PageState> = MutableLiveData(PageState.LoadingState)

    /**
     * 错误回调
     */
    open fun handleError(code: Int, message: String?) {
        // Code 101 clears the login cache and opens the login route. Any message containing 404 is
        // ignored. Everything else goes to showToast, with code 503 passing an empty string.
        if (code == 101) {
            //101：退出登录并跳转登录页
            SpCacheUtils.logout()
            ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
        } else if (!message.isNullOrBlank() && message.contains("404")) {
            //do nothing
        } else {
            showToast(if (code == 503) "" else message)
        }
    }
}
