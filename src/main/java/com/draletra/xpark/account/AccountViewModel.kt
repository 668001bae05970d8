/*
 * Holds the account screen's state in LiveData fields and fills them from AccountRepository,
 * asking createRepository for a repository on each call. Successful loads of user info and promo
 * code info are also written to SpCacheUtils. Both loads return early while
 * SpCacheUtils.loginStatus is false. useEventBus is true, and userInfoEvent, an EventBus
 * subscriber on the main thread, reloads user info after a ResetLoginEvent. The version check and
 * the promo code update show a loading indicator, and both of their callbacks dismiss it. Logout
 * clears the stored session values whether the request succeeds or fails.
 */
package com.draletra.xpark.account

import androidx.lifecycle.MutableLiveData

import com.draletra.xpark.common.entity.OurServiceBean
import com.draletra.xpark.common.entity.VersionBean
import com.draletra.xpark.common.entity.user.PromoCodeInfoBean
import com.draletra.xpark.common.entity.user.UserInfoBean
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ResetLoginEvent

/**
 * 我的ViewModel
 */
class AccountViewModel : BaseViewModel() {

    /**
     * 检查更新
     */
    val versionLiveData = MutableLiveData<VersionBean?>()
    /**
     * 我们的服务
     */
    val ourServiceLiveData = MutableLiveData<ArrayList<OurServiceBean>>()

    /**
     * 用户数据
     */
    val userInfoLiveData = MutableLiveData<UserInfoBean?>()

    /**
     * 退出登录
     */
    val logoutLiveData = MutableLiveData<Boolean?>()

    /**
     * 邀请码信息
     */
    val promoCodeInfoLiveData = MutableLiveData<PromoCodeInfoBean?>()

    /**
     * 邀请码修改结果
     */
    var promoCodeUpdatingLiveData = MutableLiveData<Boolean?>(false)

    /**
     * 收到事件后重新加载用户数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoEvent(event: ResetLoginEvent) {
        // The reload passes through loadUserInfo's login check, so after a reset while logged out,
        // userInfoLiveData keeps its last value.
        loadUserInfo()
    }


    fun loadUserInfo() {
        // The early return posts nothing, so observers keep whatever user info they last received.
        if (!SpCacheUtils.loginStatus) return
        createRepository(AccountRepository::class.java).getAccountInfo(
            success = {
                userInfoLiveData.value = it
                //保存用户信息
                SpCacheUtils.userInfo = it
            },
            error = { errorCode, errorMsg ->
                handleError(errorCode, errorMsg)
            }
        )
    }

    /**
     * 检测更新
     */
    fun checkVersion() {
        showLoading("")
        createRepository(AccountRepository::class.java).checkVersion(
            success = {
                dismissLoading()
                versionLiveData.value = it
            },
            error = { errorCode, errorMsg ->
                dismissLoading()
                handleError(errorCode, errorMsg)
            }
        )
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Both callbacks do the same work, so logoutLiveData gets true even when the request
        // fails, and no error is passed to handleError.
        createRepository(AccountRepository::class.java).logout(
            success = {
                SpCacheUtils.tokenNew = ""
                SpCacheUtils.maskId = ""
                SpCacheUtils.sessionId = ""
                logoutLiveData.value = true
            },
            error = { errorCode, errorMsg ->
                //接口异常也清除数据
                SpCacheUtils.tokenNew = ""
                SpCacheUtils.maskId = ""
                SpCacheUtils.sessionId = ""
                logoutLiveData.value = true
            }
        )
    }

    /**
     * 我们的服务
     */
    fun loadOurService() {
        // Unlike the user info and promo code loads, this runs without a login check.
        createRepository(AccountRepository::class.java).getOurService(
            success = {
                ourServiceLiveData.value = it
            },
            error = { errorCode, errorMsg ->
                handleError(errorCode, errorMsg)
            }
        )
    }

    /**
     * 获取邀请码信息
     */
    fun loadPromoCodeInfo() {
        // Same guard as loadUserInfo: while logged out, nothing is requested and
        // promoCodeInfoLiveData is left unchanged.
        if (!SpCacheUtils.loginStatus) return
        createRepository(AccountRepository::class.java).getPromoCodeInfo(
            success = {
                promoCodeInfoLiveData.value = it
                //保存推荐信息
                SpCacheUtils.promoCodeInfo = it
            },
            error = { errorCode, errorMsg ->
                handleError(errorCode, errorMsg)
            }
        )
    }

    /**
     * 修改邀请码
     */
    fun updatePromoCode(newPromoCode: String) {
        showLoading("")
        // On success, loadPromoCodeInfo is called before true is posted, so the refresh is still
        // skipped if the user is logged out. The field starts at false and failure also posts
        // false, so observers must not treat false as a failure on its own.
        createRepository(AccountRepository::class.java).updatePromoCode(
            newPromoCode = newPromoCode,
            success = {
                dismissLoading()
                loadPromoCodeInfo()
                promoCodeUpdatingLiveData.value = true
            },
            error = { errorCode, errorMsg ->
                dismissLoading()
                handleError(errorCode, errorMsg)
                promoCodeUpdatingLiveData.value = false
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // LiveData.setValue must run on the main thread, which is where onCleared is normally
        // called. The null clears the last VersionBean held in this field.
        versionLiveData.value = null
    }

    override val useEventBus: Boolean = true
}
