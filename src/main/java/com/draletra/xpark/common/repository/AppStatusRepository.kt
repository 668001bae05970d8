/*
 * Loads the app status and routes the untyped result or the failure through the inherited
 * dispatcher.
 */
package com.draletra.xpark.common.repository

class AppStatusRepository : BaseRepository() {

    fun loadAppStatus(
        success: (result: Any?) -> Unit,
        fail: (code: Int, message: String) -> Unit,
    ) {
        api.getAppStatus().onDispatcher(success, fail)
    }
}
