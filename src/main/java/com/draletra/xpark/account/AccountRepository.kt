/*
 * Each method starts one account-related API call and passes it, with the caller's success and
 * error lambdas, to the inherited onDispatcher. Methods return nothing, so results reach the
 * caller only through those lambdas. updatePromoCode alone builds a request body.
 */
package com.draletra.xpark.account

import com.draletra.xpark.common.entity.OurServiceBean
import com.draletra.xpark.common.entity.VersionBean
import com.draletra.xpark.common.entity.user.PromoCodeInfoBean
import com.draletra.xpark.common.entity.user.UserInfoBean
import com.draletra.xpark.common.repository.BaseRepository

import unnamed.RequestParams

/**
 * 描述： 我的Repository
 */
class AccountRepository : BaseRepository() {

    /**
     * 我的--账户信息
     */
    fun getAccountInfo(
        success: (UserInfoBean) -> Unit,
        error: (errorCode: Int, errorMsg: String?) -> Unit
    ) {
        onDispatcher(api.getAccountInfo(), success, error)
    }

    /**
     * 检测更新
     */
    fun checkVersion(
        success: (VersionBean) -> Unit,
        error: (errorCode: Int, errorMsg: String?) -> Unit
    ) {
        // The response's version_config is delivered. If it is null, neither success nor error is
        // called.
        onDispatcher(api.checkUpdate(), {
            // versionConfig is checked and then read again with !!, which assumes it does not
            // change between the check and the read.
            if (it.versionConfig != null) {
                success.invoke(it.versionConfig!!)
            }
        }, error)
    }

    /**
     * 登出
     */
    fun logout(
        success: (Boolean) -> Unit,
        error: (errorCode: Int, errorMsg: String?) -> Unit
    ) {
        onDispatcher(api.logout(), success, error)
    }

    /**
     * 我们的服务
     */
    fun getOurService(
        success: (ArrayList<OurServiceBean>) -> Unit,
        error: (errorCode: Int, errorMsg: String?) -> Unit
    ) {
        onDispatcher(api.getOurService(), success, error)
    }

    /**
     * 获取邀请码信息
     */
    fun getPromoCodeInfo(
        success: (PromoCodeInfoBean) -> Unit,
        error: (errorCode: Int, errorMsg: String?) -> Unit
    ) {
        onDispatcher(api.getPromoCode(), success, error)
    }

    /**
     * 更新邀请码
     */
    fun updatePromoCode(newPromoCode: String, success: (Any?) -> Unit, error: (errorCode: Int, errorMsg: String?) -> Unit) {
        // The body has one parameter, promo_code; the value is sent as given, with no trimming or
        // empty-string check here.
        val reqParams = RequestParams(false).addParam(
            "promo_code",newPromoCode
        )
        val body = reqParams.toRequestBody()
        onDispatcher(api.updatePromoCode(body), success, error)
    }
}
