/*
 * Wraps the profile fields under a single data key, sends them through updateAccountInfo, and
 * routes the outcome to the success or error callback.
 */
package com.draletra.xpark.account.profile

import com.draletra.xpark.common.repository.BaseRepository
import unnamed.RequestParams

class MyProfileRepository : BaseRepository() {
    fun updateProfile(params: Map<String, Any?>, success: (Any?) -> Unit, error: (Int, String?) -> Unit) {
        val requestBody = RequestParams(false).addParam("data", params).toRequestBody()
        onDispatcher(api.updateAccountInfo(requestBody), success, error)
    }
}
