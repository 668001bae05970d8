/*
 * Both login methods run the same sequence: show a loading indicator, reset loginSuccess to false,
 * then call LoginRepository. On success they store the returned user in SpCacheUtils, set
 * loginSuccess to true and post LoginEvent(true) on the default EventBus. On failure they show the
 * message as a toast and set the cached login status to false.
 */
package com.draletra.xpark.account.login

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import unnamed.LoginEvent
import org.greenrobot.eventbus.EventBus

class LoginViewModel : BaseViewModel() {
    private val loginSuccess = MutableLiveData<Boolean>()

    fun getLoginSuccess(): MutableLiveData<Boolean> {
        return loginSuccess
    }

    fun loginWithToken(access_token: String, refer: String?) {
        showLoading("")
        // Setting false before the request means observers never see a true from an earlier login
        // while this one is still running.
        loginSuccess.value = false
        createRepository(LoginRepository::class.java).loginWithToken(access_token, refer, {
            dismissLoading()
            SpCacheUtils.userInfo = it
            loginSuccess.value = true
            // Notify listeners that the user is now logged in
            EventBus.getDefault().post(LoginEvent(true))
        }, { _, msg ->
            dismissLoading()
            // The failure callback ignores its first argument and only shows the message.
            showToast(msg)
            SpCacheUtils.loginStatus = false
        })
    }

    fun loginWithPassword(account: String, password: String, refer: String?) {
        showLoading("")
        loginSuccess.value = false
        createRepository(LoginRepository::class.java).loginWithPassword(account, password, refer, {
            dismissLoading()
            SpCacheUtils.userInfo = it
            loginSuccess.value = true
            // Only password login caches the password; token login leaves it unchanged.
            SpCacheUtils.currentPWD = password
            // Notify listeners that the user is now logged in
            EventBus.getDefault().post(LoginEvent(true))
        }, { _, msg ->
            dismissLoading()
            showToast(msg)
            SpCacheUtils.loginStatus = false
        })
    }
}
