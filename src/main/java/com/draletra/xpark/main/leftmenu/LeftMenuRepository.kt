/*
 * Wraps two API requests, the left menu tabs and a page's content by URL key, and hands each to
 * onDispatcher with the caller's success and error callbacks.
 */
package com.draletra.xpark.main.leftmenu

import com.draletra.xpark.common.entity.LeftTabContentBean
import com.draletra.xpark.common.entity.LeftTabDataBean
import com.draletra.xpark.common.repository.BaseRepository

class LeftMenuRepository : BaseRepository() {
    fun fetchTabs(
        success: (LeftTabDataBean) -> Unit,
        error: (Int, String?) -> Unit
    ) {
        onDispatcher(api.getLeftMenus(), success, error)
    }

    fun fetchContent(
        urlKey: String,
        success: (LeftTabContentBean) -> Unit,
        error: (Int, String?) -> Unit
    ) {
        onDispatcher(api.getPageInfo(urlKey), success, error)
    }
}
