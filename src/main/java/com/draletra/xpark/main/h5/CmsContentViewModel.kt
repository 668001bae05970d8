/*
 * Loads a content page for a URL key through LeftMenuRepository and publishes the result on a
 * LiveData, with a loading indicator shown while the request runs.
 */
package com.draletra.xpark.main.h5

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.LeftTabContentBean
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.main.leftmenu.LeftMenuRepository

class CmsContentViewModel : BaseViewModel() {
    private val contentLiveData = MutableLiveData<LeftTabContentBean>()

    fun getContentLiveData(): MutableLiveData<LeftTabContentBean> = contentLiveData

    /**
     * Both callbacks dismiss the indicator first, so it closes on success and on failure alike. An
     * error leaves the LiveData's earlier value unchanged.
     */
    fun loadContent(urlKey: String) {
        showLoading()
        createRepository(LeftMenuRepository::class.java).fetchContent(
            urlKey,
            { data ->
                dismissLoading()
                getContentLiveData().value = data
            },
            { code, message ->
                dismissLoading()
                handleError(code, message)
            }
        )
    }
}
