/*
 * Runs the token login for the screen. It shows loading, resets loginResult to false, and calls
 * the repository. Success stores the user info, sets loginResult true and posts LoginEvent.
 * Failure shows the message and clears the cached login status.
 */
package com.draletra.xpark.account.login

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.LoginEvent

class InfinixLoginModel : BaseViewModel() {
    val loginResult: MutableLiveData<Boolean> = MutableLiveData()
    fun login(access_token: String, refer: String?) {
        showLoading("");
        // The reset means a later true is always a fresh change for observers.
        loginResult.value = false;
        createRepository(InfinixLoginRepository::class.java)
            .postLogin(access_token, refer,
                { info ->
                    dismissLoading();
                    SpCacheUtils.userInfo = info
                    loginResult.value = true;
                    EventBus.getDefault().post(LoginEvent(true))
                },
                { code, msg ->
                    dismissLoading();
                    showToast(msg);
                    SpCacheUtils.loginStatus = false
                })
    }
}
