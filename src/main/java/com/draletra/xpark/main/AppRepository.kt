/*
 * Wraps the update-check API call and passes the version config to the caller only when the
 * response contains one.
 */
package com.draletra.xpark.main

import com.draletra.xpark.common.entity.VersionBean
import com.draletra.xpark.common.repository.BaseRepository

class AppRepository : BaseRepository() {

    fun checkVersion(success: (VersionBean) -> Unit, error: (Int, String?) -> Unit) {
        onDispatcher(api.checkUpdate(), {
            if (it.versionConfig != null) {
                success.invoke(it.versionConfig!!)
            }
        }, error)
    }

}
