/*
 * Declares the UI actions a view model can ask its view to perform: loading dialogs, refresh and
 * load-more completion, closing the page, and toasts.
 */
package com.zenvanix.library.mvvm.viewmodel

import androidx.annotation.StringRes

interface IViewModelBehavior {
    fun showLoading(message: String = "")
    fun dismissLoading()
    fun finishRefresh(isSuccess: Boolean = true)
    fun finishLoadMore(isSuccess: Boolean = true)
    fun loadMoreEnable(enable: Boolean)
    fun finishPage()
    fun showToast(@StringRes strRes: Int)
    fun showToast(message: String?)
}
