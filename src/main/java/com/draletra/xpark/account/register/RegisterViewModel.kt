/*
 * Drives email-code and registration requests for the UI and publishes their outcomes through
 * LiveData. Each call shows loading, gets a RegisterRepository from createRepository, and
 * dismisses loading in both the success and error paths.
 */
package com.draletra.xpark.account.register

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import unnamed.RegisterEvent
import org.greenrobot.eventbus.EventBus

class RegisterViewModel : BaseViewModel() {

    val registerResult = MutableLiveData<Boolean>()

    val codeResult = MutableLiveData<Boolean>()

    fun sendRegisterCode(email: String) {
        showLoading("")
        createRepository(RegisterRepository::class.java).sendEmailCode(
            email, {
                dismissLoading()
                codeResult.value = it
            }, { code, msg ->
                dismissLoading()
                // Code-request errors go through handleError, while registration errors are shown
                // directly as a toast.
                handleError(code, msg)
            }
        )
    }

    fun register(
        firstName: String,
        lastName: String,
        password: String,
        email: String,
        code: String,
        phone: String
    ) {
        showLoading("")
        // Reset first, so the value stays false after a failed attempt and only becomes true once
        // account info arrives.
        registerResult.value = false
        // On error, loginStatus is cleared again, which undoes the true the repository set if only
        // the account-info request failed.
        createRepository(RegisterRepository::class.java).registerAccount(
            firstName,
            lastName,
            password,
            email,
            code,
            phone,
            success = { bean ->
                dismissLoading()
                SpCacheUtils.userInfo = bean
                registerResult.value = true
                EventBus.getDefault().post(RegisterEvent(true))

            },
            error = { code, msg ->
                dismissLoading()
                showToast(msg)
                SpCacheUtils.loginStatus = false
            }
        )
    }

}
