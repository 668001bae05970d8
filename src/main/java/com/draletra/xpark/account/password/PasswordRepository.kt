/*
 * Wraps the two password API calls, forwarding each result either to a success callback or to an
 * error callback with an error code and an optional message.
 */
package com.draletra.xpark.account.password

import com.draletra.xpark.common.repository.BaseRepository

import unnamed.RequestParams

class PasswordRepository : BaseRepository() {

    fun loadResetConfig(success: (errorMsg: String) -> Unit, error: (errorCode: Int, message: String?) -> Unit) {
		onDispatcher(api.getRegisterNotice(), success, error)
    }

    fun resetPassword(email: String, success: (value: Boolean) -> Unit, error: (errorCode: Int, message: String?) -> Unit) {
        val fm = RequestParams(false).addParam("email", email).toRequestBody()
		api.resetPassword(fm).onBooleanDispatcher(success, error)
    }
}
