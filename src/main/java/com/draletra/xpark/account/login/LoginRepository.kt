/*
 * Runs the two login requests, by access token or by username and password, and on success stores
 * the session before fetching account info. Both paths send the same device and push identifiers
 * as query parameters and differ only in the request body. A successful login writes the token,
 * level, refer and login status, posts LoginSuccessEvent, and then chains getAccountInfo. The
 * caller's success callback gets that account info, and either request's failure goes to the same
 * error callback.
 */
package com.draletra.xpark.account.login

import com.draletra.xpark.common.entity.user.BBSUserBean
import com.draletra.xpark.common.entity.user.UserInfoBean
import com.draletra.xpark.common.repository.BaseRepository
import com.draletra.xpark.common.utils.MD5Utils
import com.draletra.xpark.common.utils.SpCacheUtils
import unnamed.LoginSuccessEvent
import unnamed.RequestParams
import org.greenrobot.eventbus.EventBus

class LoginRepository : BaseRepository() {

    /**
     * Fetches forum user info for the stored country code, with the result or failure going
     * straight to the callbacks.
     */
    fun fetchUserInfo(
        success: (BBSUserBean) -> Unit,
        error: (Int, String) -> Unit
    ) {
        val countryCode = SpCacheUtils.getCountryCode()
        onDispatcher(api.getBBSUserInfo(countryCode), success, error)
    }



    /**
     * 使用PalmID登录方法
     * @param access_token Palm授权码
     * @param refer 渠道参数
     * @param success 返回用户信息的回调
     * @param error 错误信息的回调
     */
    fun loginWithToken(
       access_token:String,refer:String?,
        success: (UserInfoBean) -> Unit,
        error: (Int, String) -> Unit
    ) {

        // The body carries only the token, and the identifiers go in the separate params map.
        val fm = RequestParams(false).addParam("access_token", access_token)
            .toRequestBody()
        // Each identifier is sent both raw and as an MD5 hash, and a null refer is sent as an
        // empty string.
        val params =  RequestParams(false).addParam("client_id", SpCacheUtils.pushClientId)
            .addParam("md5_gid",  MD5Utils.getMD5(SpCacheUtils.gaid))
            .addParam("push_gid", SpCacheUtils.pushToken)
            .addParam("md5_push_gid", MD5Utils.getMD5(SpCacheUtils.pushToken))
            .addParam("gid", SpCacheUtils.gaid)
            .addParam("refer", refer?:"")
            .params

        // The session is stored and the event posted before account info is requested, so
        // listeners see a logged-in state even if that second request fails.
        onDispatcher(api.loginInfinixId(fm, params), {
            SpCacheUtils.tokenNew = it.token
            SpCacheUtils.level = it.group_info?.customer_group_code!!
            SpCacheUtils.refer = it
            SpCacheUtils.loginStatus = true
            EventBus.getDefault().post(LoginSuccessEvent())
            onDispatcher(api.getAccountInfo(), success, error)
        }, error)
    }

    /**
     * 使用用户名和密码登录方法
     * @param account 用户账号
     * @param password 用户密码
     * @param refer 渠道中记载字段
     * @param success 返回用户信息的回调
     * @param error 错误信息的回调
     */
    fun loginWithPassword(
        account: String, password: String,refer:String?,
        success: (UserInfoBean) -> Unit,
        error: (Int, String) -> Unit
    ) {

        val fm = RequestParams(false).addParam("username", account)
            .addParam("password", password)
            .toRequestBody()
        val params =  RequestParams(false).addParam("client_id", SpCacheUtils.pushClientId)
            .addParam("md5_gid",  MD5Utils.getMD5(SpCacheUtils.gaid))
            .addParam("push_gid", SpCacheUtils.pushToken)
            .addParam("md5_push_gid", MD5Utils.getMD5(SpCacheUtils.pushToken))
            .addParam("gid", SpCacheUtils.gaid)
            .addParam("refer", refer?:"")
            .params


        // Same chain as the token login: the session is stored, the event is posted, and then
        // account info goes to success.
        onDispatcher(api.login(fm, params), {
            SpCacheUtils.tokenNew = it.token
            SpCacheUtils.level = it.group_info?.customer_group_code!!
            SpCacheUtils.refer = it
            SpCacheUtils.loginStatus = true
            EventBus.getDefault().post(LoginSuccessEvent())
            onDispatcher(api.getAccountInfo(), success, error)
        }, error)
    }


}
