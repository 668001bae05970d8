/*
 * Holds the reset screen's state. On creation it fetches the notice text into errorMessage, and
 * resetPassword runs one reset request behind a loading indicator, publishing the server's boolean
 * in resetSuccess.
 */
package com.draletra.xpark.account.password

import androidx.lifecycle.MutableLiveData

import com.draletra.xpark.common.viewmodel.BaseViewModel

class FindPasswordViewModel: BaseViewModel() {

    val errorMessage = MutableLiveData<String>()
    val resetSuccess = MutableLiveData<Boolean>()

    init {
        this.createRepository(PasswordRepository::class.java).run {
            loadResetConfig({
                errorMessage.value = it
            }, { errorCode, message ->
                handleError(errorCode, message)
            })
        }
    }

    fun resetPassword(email: String) {
        showLoading("")
        // Cleared before the call so a true left over from an earlier attempt cannot close the
        // screen.
        resetSuccess.value = false
        this.createRepository(PasswordRepository::class.java).run {
            resetPassword(email, {
                dismissLoading()
                resetSuccess.value = it
            }, { errorCode, message ->
                dismissLoading()
                handleError(errorCode, message)
            })
        }
    }
}
