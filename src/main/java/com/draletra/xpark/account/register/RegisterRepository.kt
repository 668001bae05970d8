/*
 * Sends registration-related requests and hands each response to onDispatcher along with the
 * caller's success and error callbacks. Request fields are wrapped under a "data" key.
 * Registration is two chained requests. A successful register response updates the cached token,
 * level and login status and posts a login event. It then requests account info, and that result
 * is what reaches the caller's success callback. Either request can fail into the same error
 * callback.
 */
package com.draletra.xpark.account.register

import com.draletra.xpark.common.entity.user.UserInfoBean
import com.draletra.xpark.common.repository.BaseRepository
import com.draletra.xpark.common.utils.MD5Utils
import com.draletra.xpark.common.utils.SpCacheUtils
import unnamed.LoginSuccessEvent
import unnamed.RequestParams
import org.greenrobot.eventbus.EventBus

class RegisterRepository : BaseRepository() {

    /**
     * The success callback receives the Boolean produced by the code-check request for this email.
     */
    fun sendEmailCode(email: String, success: (Boolean) -> Unit, error: (Int, String) -> Unit) {
        val fm = RequestParams(false)
            .addParam(
                "data",
                RequestParams(false)
                    .addParam("email", email)
                    .params
            ).toRequestBody()
        onDispatcher(api.checkRegisterCode(fm), success, error)
    }

    fun registerAccount(
        firstName: String,
        lastName: String,
        password: String,
        email: String,
        code: String,
        phone: String,
        success: (UserInfoBean) -> Unit,
        error: (Int, String) -> Unit
    ) {
        val fm = RequestParams(false)
            .addParam(
                "data",
                RequestParams(false)
                    .addParam("firstname", firstName)
                    .addParam("lastname", lastName)
                    .addParam("password", password)
                    .addParam("email", email)
                    .addParam("code", code)
                    .addParam("mobile", phone)
                    .params
            ).toRequestBody()
        // The hashed and raw forms of the gaid and push token are sent together as a separate map,
        // the second argument to register.
        val md5Gaid = MD5Utils.getMD5(SpCacheUtils.gaid)
        val md5Push = MD5Utils.getMD5(SpCacheUtils.pushToken)
        val map = RequestParams(false)
            .addParam("client_id", SpCacheUtils.pushClientId)
            .addParam("md5_gid", md5Gaid)
            .addParam("push_gid", SpCacheUtils.pushToken)
            .addParam("md5_push_gid", md5Push)
            .addParam("gid", SpCacheUtils.gaid)
            .params
        onDispatcher(
            api.register(fm, map),
            {
                // 缓存最新token
                SpCacheUtils.tokenNew = it.token
                // Needs group_info and its customer_group_code to be non-null; the new token is
                // already stored by this point.
                SpCacheUtils.level = it.group_info?.customer_group_code!!
                SpCacheUtils.loginStatus = true
                // Login state and the event are set before account info is fetched, so listeners
                // run even if that follow-up request fails.
                EventBus.getDefault().post(LoginSuccessEvent())
                // The caller's success gets the account-info bean from this second request, not
                // the register response.
                onDispatcher(api.getAccountInfo(), success, error)
            }, error
        )
    }
}
