/*
 * Exchanges a third-party access token for an app session in two chained calls. The first call
 * sends the token plus device and push identifiers; its result is cached in SpCacheUtils. The
 * second call fetches account info, whose result reaches the caller's success callback.
 */
package com.draletra.xpark.account.login

import com.draletra.xpark.common.entity.ReferBean
import com.draletra.xpark.common.entity.user.UserInfoBean
import com.draletra.xpark.common.repository.BaseRepository
import com.draletra.xpark.common.utils.MD5Utils
import com.draletra.xpark.common.utils.SpCacheUtils
import org.greenrobot.eventbus.EventBus
import unnamed.LoginSuccessEvent
import unnamed.RequestParams

class InfinixLoginRepository : BaseRepository() {
    /*
        * 请求 Token
        * */
    fun postLogin(
        access_token: String,
        refer: String?,
        success: ((UserInfoBean) -> Unit),
        error: ((Int, String?) -> Unit)
    ) {
        // The access token travels in the request body, built without logging.
        val fm = RequestParams(logEnabled = false)
            .addParam("access_token", access_token)
            .toRequestBody()
        // The identifiers go as a separate map. The advertising and push IDs are sent both raw and
        // MD5-hashed, and a null refer becomes an empty string.
        val map: MutableMap<String, Any> = RequestParams(logEnabled = false)
            .addParam("client_id", SpCacheUtils.pushClientId)
            .addParam("md5_gid", MD5Utils.getMD5(SpCacheUtils.gaid))
            .addParam("push_gid", SpCacheUtils.pushToken)
            .addParam("md5_push_gid", MD5Utils.getMD5(SpCacheUtils.pushToken))
            .addParam("gid", SpCacheUtils.gaid)
            .addParam("refer", refer ?: "")
            .params
        // Before the account info is fetched, the token, group level and refer bean are cached,
        // login status is set true, and LoginSuccessEvent is posted.
        onDispatcher(this@InfinixLoginRepository.api.loginInfinixId(fm, map), { referBean: ReferBean ->
            SpCacheUtils.tokenNew = referBean.token
            SpCacheUtils.level = referBean.group_info?.customer_group_code!!
            SpCacheUtils.refer = referBean
            SpCacheUtils.loginStatus = true
            EventBus.getDefault().post(LoginSuccessEvent())
            // The same error callback serves both calls, so a failure here arrives after login
            // status is already true.
            onDispatcher(api.getAccountInfo(), success, error)

        }, error);
    }


}
