/*
 * Serves the left-menu screens. loadMenuData fetches the tabs and publishes the service part and
 * the menu list to separate LiveData. loadContent fetches one page's content and moves the page
 * state from loading to success, or to an error carrying the code. The last requested key is
 * remembered, so retry reloads the same page.
 */
package com.draletra.xpark.main.leftmenu

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.LeftTabContentBean
import com.draletra.xpark.common.entity.LeftTabMenuBean
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView

class LeftMenuViewModel : BaseViewModel(), PageStatusView.RetryListener {

    val serviceLiveData = MutableLiveData<Any>()
    val menuLiveData = MutableLiveData<ArrayList<LeftTabMenuBean>>()
    val contentLiveData = MutableLiveData<LeftTabContentBean>()
    /**
     * Stays empty until loadContent is first called, so an earlier retry requests an empty key.
     */
    private var currentUrlKey: String = ""

    fun loadContent(urlKey: String) {
        currentUrlKey = urlKey
        state.value = PageState.LoadingState
        createRepository(LeftMenuRepository::class.java).fetchContent(urlKey, success = {
            contentLiveData.value = it
            state.value = PageState.SuccessState
        }, error = { code, msg ->
            state.value = PageState.ErrorState(code)
            handleError(code, msg)
        })
    }

    fun loadMenuData() {
        // Changes no page state, so a failure here reaches only handleError.
        createRepository(LeftMenuRepository::class.java).fetchTabs({
            serviceLiveData.value = it.service
            menuLiveData.value = it.menu
        }, { code, msg ->
            handleError(code, msg)
        })
    }

    override fun retry() {
        loadContent(currentUrlKey)
    }
}
