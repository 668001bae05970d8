package com.draletra.xpark.main.leftmenu

import com.draletra.xpark.common.entity.LeftTabContentBean
import com.draletra.xpark.common.repository.BaseRepository

class LeftMenuRepository : BaseRepository() {
    fun fetchTabs(
        success: (List<LeftTabContentBean>) -> Unit,
        error: (Int, String?) -> Unit
    ) {
        onDispatcher(getApi().getLeftMenuTabs(), success, error)
    }

    fun fetchContent(
        urlKey: String,
        success: (LeftTabContentBean) -> Unit,
        error: (Int, String?) -> Unit
    ) {
        onDispatcher(getApi().getLeftTabContent(urlKey), success, error)
    }
}
