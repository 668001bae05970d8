/*
 * Keeps app-wide session, account, location and settings values in one singleton, some only in
 * memory and most backed by SPManager keys. Pass-through properties read or write SPManager on
 * every access, while read-through properties load from it only while their backing field still
 * holds its empty value (null, "", 0 or false). Bean properties turn a stored bean that fails
 * isValid into null, and clearing one stores a fresh empty bean. Helper getters build ids, codes
 * and URLs from these beans and fall back to "". logout resets the login-related properties
 * through their setters, then posts LoginEvent(false).
 */
package com.draletra.xpark.common.utils

import android.os.Build

import com.draletra.xpark.common.entity.ReferBean
import com.draletra.xpark.common.entity.country.CountryConfigBean
import com.draletra.xpark.common.entity.country.CountryDataBean
import com.draletra.xpark.common.entity.country.StoreBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.entity.user.BBSUserBean
import com.draletra.xpark.common.entity.user.PromoCodeInfoBean
import com.draletra.xpark.common.entity.user.UserGroupBean
import com.draletra.xpark.common.entity.user.UserInfoBean
import com.zenvanix.library.tools.manager.SPManager

import java.util.ArrayList

import unnamed.Logger
import unnamed.LoginEvent
import org.greenrobot.eventbus.EventBus

/**
 * A Kotlin object has one instance per process, so every field below is shared by all callers.
 */
object SpCacheUtils {
    /**
     * taskId, pushToken and deltaTimeStamp live only in memory and return to their defaults when
     * the process restarts.
     */
    var taskId: Long = 0
    var pushToken: String = ""

    var deltaTimeStamp: Long = 0L

    /**
     * Pass-through: nothing is cached here, and the `as Long` cast throws ClassCastException if
     * the "size" key holds another type.
     */
    var fileSize: Long
        get() = SPManager.get("size", 0L) as Long
        set(value) {
            SPManager.put("size", value)
        }

    /**
     * Pass-through String under "VIDEO_URL"; it reads "" when the key is absent.
     */
    var videoUrl: String
        get() = SPManager.get("VIDEO_URL", "") as String
        set(value) {
            SPManager.put("VIDEO_URL", value)
        }


    private var timeStamp: Long = 0L

    /**
     * Seconds are derived by integer division of the wall clock, e.g. 1,700,000,123,456 ms gives
     * 1,700,000,123.
     */
    fun getTimeStamp(): Long {
        return System.currentTimeMillis() / 1000
    }

    fun setTimeStamp(isTimeStamp: Long) {
        this.timeStamp = isTimeStamp
    }

    private var serviceTime: Long = 0L

    /**
     * Computed the same way as getTimeStamp, from the current clock in whole seconds.
     */
    fun getServiceTime(): Long {
        return System.currentTimeMillis() / 1000
    }

    fun setServiceTime(isTimeStamp: Long) {
        this.serviceTime = isTimeStamp
    }


    private var localTime: Long = 0L

    /**
     * Computed from the current clock in whole seconds, like the two getters above.
     */
    fun getLocalTime(): Long {
        return System.currentTimeMillis() / 1000
    }

    fun setLocalTime(value: Long) {
        this.localTime = value
    }

    /**
     * pushClientId
     */
    var pushClientId: String = ""
        get() {
            return field
        }
        set(value) {
            // Each assigned value is logged before it is kept; the value stays in memory only and
            // is not written to SPManager.
            Logger.log("clientId-->> $value")
            field = value
        }

    /**
     * tokenId 唯一标识
     */
    var tokenId: String = ""
        get() {
            return field
        }
        set(value) {
            Logger.log("clientId-->> $value")
            field = value
        }
    /**
     * Held in memory only; the setter logs each value before storing it in the field.
     */
    var gaid: String = ""
        get() {
            return field
        }
        set(value) {
            Logger.log("gaid-->>> $value")
            field = value
        }

    /**
     * Pass-through Int under "athena", defaulting to 0.
     */
    var athenaStatus: Int
        get() = SPManager.get("athena", 0) as Int
        set(value) {
            SPManager.put("athena", value)

        }

    /**
     * 用户账号密码
     */
    var currentPWD: String
        get() = SPManager.get("PASSWORD", "") as String
        set(value) {
            // Written to SPManager as given on every assignment; the getter reads it back with ""
            // as default.
            SPManager.put("PASSWORD", value)
        }


    /**
     * 等级
     */
    var level: String = ""
        get() {
            // Every read reloads from SPManager, with "General" as the default, so the field
            // mirrors the store after each get.
            field = SPManager.get("LEVEL", "General") as String
            return field
        }
        set(value) {
            // The equality check is against the last value read or written in this process, not
            // against the store.
            if (value != field) {
                SPManager.put("LEVEL", value)
            }
            field = value
        }


    /**
     * token
     */
    var token: String = ""
        get() {
            // Always reloaded from "TOKEN", so a value written elsewhere under that key is seen on
            // the next read.
            field = SPManager.get("TOKEN", "") as String
            return field
        }
        set(value) {
            if (value != field) {
                SPManager.put("TOKEN", value)
            }
            field = value
        }

    /**
     * token new，AES 加密后存储
     */
    var tokenNew: String = ""
        get() {
            // The store holds ciphertext; it is decrypted with AesEncodeUtil before being
            // returned, so the field holds plaintext after a read.
            val v = SPManager.get("TOKENNEW", "") as String
            field = AesEncodeUtil.aesDecrypt(v)
            return field
        }
        set(value) {
            // The setter encrypts first, so the value written under "TOKENNEW" and the field both
            // hold ciphertext until the next get replaces the field with plaintext.
            val temp = AesEncodeUtil.aesEncrypt(value)
            if (temp != field) {
                SPManager.put("TOKENNEW", temp)
            }
            field = temp
        }

    /**
     * 论坛 用户ID
     */
    var bbsId: String = ""
        get() {
            // Same reload-on-read and write-on-change pattern as token, under "BBS_ID".
            field = SPManager.get("BBS_ID", "") as String
            return field
        }
        set(value) {
            if (value != field) {
                SPManager.put("BBS_ID", value)
            }
            field = value
        }

    /**
     * sessionId ID
     */
    var sessionId: String = ""
        get() {
            // Reloaded from "SESSION_ID" on each read; logout resets it to "".
            field = SPManager.get("SESSION_ID", "") as String
            return field
        }
        set(value) {
            if (value != field) {
                SPManager.put("SESSION_ID", value)
            }
            field = value
        }

    /**
     * bbsUrl
     */
    var bbsUrl: String = ""
        get() {
            // Reloaded from "CONFIG_BBS_URL" on each read; a write happens only when the value
            // differs from the field.
            field = SPManager.get("CONFIG_BBS_URL", "") as String
            return field
        }
        set(value) {
            if (value != field) {
                SPManager.put("CONFIG_BBS_URL", value)
            }
            field = value
        }

    /**
     * These mode strings and the two flags below are memory-only and revert to their defaults on
     * restart.
     */
    var regionMode: String = "0"
    var detailMode: String = "0"

    var switchMode: String = "0"

    var goSearchMode: String = "APP_HOME"
    var isBuyNow: Boolean = false

    var isWebBack: Boolean = false


    /**
     * 用户分组信息
     */
    fun getGroupInfo(): UserGroupBean? {
        // Goes through the userInfo getter, which may load it from SPManager; the result is null
        // when no valid user is stored.
        return userInfo?.group
    }

    /**
     * 获取用户邮箱
     */
    fun email(): String {
        // Falls back to "" when there is no valid user or the email is null.
        return userInfo?.email ?: ""
    }

    /**
     * 获取用户CustomerId
     */
    fun customerId(): String {
        // The customer id is userInfo.id, or "" when no valid user is loaded.
        return userInfo?.id ?: ""
    }

    /**
     * 获取币种
     */
    fun getCurrency(): String {
        // countryConfig rereads SPManager on each access, so every call here performs a store
        // read.
        return countryConfig?.extraConfig?.currency_name ?: ""
    }


    /**
     * 获取deeplink 的 baseUrl
     */
    fun getDeeplinkBaseUrl(): String {
        // Taken from the selected country's base_url, or "" when no valid country is stored.
        return selectCountry?.base_url ?: ""
    }

    /**
     * 获取groupCode
     */
    fun getGroupCode(): String {
        // Chains through getGroupInfo, which goes through userInfo; any null along the way gives
        // "".
        return getGroupInfo()?.groupCode ?: ""
    }

    /**
     * 获取storeCode
     */
    fun getStoreCode(): String {
        // Uses the lazily loaded currentStore; an invalid or cleared store yields "".
        return currentStore?.code ?: ""
    }

    /**
     * 获取时区
     */
    fun getTimeZone(): String {
        // Read from the country config's extraConfig, or "" if either part is null.
        return countryConfig?.extraConfig?.timezone ?: ""
    }

    fun getAgent(): String {
        val deviceVersion = Build.MODEL
        // Builds "Android <release>/<brand>/<model>", e.g. release 13, brand B, model M gives
        // "Android 13/B/M".
        return "Android " + Build.VERSION.RELEASE + "/" + Build.BRAND + "/" + deviceVersion
    }

    /**
     * 获取国家code
     */
    fun getCountryCode(): String {
        return selectCountry?.countryCode ?: ""
    }

    /**
     * 隐私协议的 版本
     */
    var privacyVersion: String = ""
        get() {
            // Loaded only while the field is "", so once a non-empty version is cached, later
            // changes to the key made outside this setter are not seen.
            if (field == "") {
                field = SPManager.get("PRIVACY_VERSION", "") as String
            }
            return field
        }
        set(value) {
            // Unlike most setters here, this writes to SPManager on every assignment, even when
            // the value is unchanged.
            SPManager.put("PRIVACY_VERSION", value)
            field = value
        }

    /**
     * 是否已经同意过一次了
     */
    var isAgree: Boolean = false
        get() {
            // Loaded only while false, so a stored true is cached for good, and a stored false
            // means the store is read again on every access.
            if (field == false) {
                field = SPManager.get("PRIVACY_IS_AGREE", false) as Boolean
            }
            return field
        }
        set(value) {
            if (value != field) {
                SPManager.put("PRIVACY_IS_AGREE", value)
            }
            field = value
        }

    /**
     * 服务协议版本
     */
    var agreementVersion: String = ""
        get() {
            // Read-through under "AGREEMENT_STATUS": the key is loaded only while the field is "",
            // and written only on change.
            if (field == "") {
                field = SPManager.get("AGREEMENT_STATUS", "") as String
            }
            return field
        }
        set(value) {
            if (value != field) {
                SPManager.put("AGREEMENT_STATUS", value)
            }
            field = value
        }


    /**
     * 隐私协议版本
     */
    var privacyAgreementVersion: String = ""
        get() {
            // Same read-through pattern as agreementVersion, under its own key.
            if (field == "") {
                field = SPManager.get("PRIVACY_AGREEMENT_STATUS", "") as String
            }
            return field
        }
        set(value) {
            if (value != field) {
                SPManager.put("PRIVACY_AGREEMENT_STATUS", value)
            }
            field = value
        }


    /**
     * 选中的区域
     */
    var region: RegionBean? = null
        get() {
            // A stored bean that fails isValid becomes null; the field then stays null, so each
            // read tries the store again until a valid bean is saved.
            if (field == null) {
                field = (SPManager.get("SHIP_REGION", RegionBean()) as RegionBean).let {
                    if (it.isValid()) {
                        it
                    } else {
                        null
                    }
                }
            }
            return field
        }
        set(value) {
            if (value != null) {
                SPManager.put("SHIP_REGION", value)
            } else {
                // Clearing stores an empty RegionBean instead of removing the key; the getter
                // returns null for it whenever isValid rejects it.
                SPManager.put("SHIP_REGION", RegionBean())
            }
            field = value
        }

    /**
     * 获取regionId
     */
    fun getRegionId(): String {
        // The region getter may load the region from the store; the id is "" when no valid region
        // exists.
        return region?.id ?: ""
    }

    /**
     * 选中的城市
     */
    var city: CityBean? = null
        get() {
            // Same lazy, isValid-filtered loading as region, under "SHIP_CITY".
            if (field == null) {
                field = (SPManager.get("SHIP_CITY", CityBean()) as CityBean).let {
                    if (it.isValid()) {
                        it
                    } else {
                        null
                    }
                }
            }
            return field
        }
        set(value) {
            if (value != null) {
                SPManager.put("SHIP_CITY", value)
            } else {
                SPManager.put("SHIP_CITY", CityBean())
            }
            field = value
        }

    /**
     * 获取CityId
     */
    fun getCityId(): String {
        return city?.id ?: ""
    }

    /**
     * 选中的区
     */
    var district: DistrictBean? = null
        get() {
            // Same pattern as region, under "SHIP_DISTRICT".
            if (field == null) {
                field = (SPManager.get("SHIP_DISTRICT", DistrictBean()) as DistrictBean).let {
                    if (it.isValid()) {
                        it
                    } else {
                        null
                    }
                }
            }
            return field
        }
        set(value) {
            if (value != null) {
                SPManager.put("SHIP_DISTRICT", value)
            } else {
                SPManager.put("SHIP_DISTRICT", DistrictBean())
            }
            field = value
        }

    /**
     * 获取DistrictId
     */
    fun getDistrictId(): String {
        return district?.id ?: ""
    }

    /**
     * 选中的地址区域
     */
    var area: AreaBean? = null
        get() {
            // Same pattern as region, under "SHIP_AREA"; getAreaId reads its id.
            if (field == null) {
                field = (SPManager.get("SHIP_AREA", AreaBean()) as AreaBean).let {
                    if (it.isValid()) {
                        it
                    } else {
                        null
                    }
                }
            }
            return field
        }
        set(value) {
            if (value != null) {
                SPManager.put("SHIP_AREA", value)
            } else {
                SPManager.put("SHIP_AREA", AreaBean())
            }
            field = value
        }


    /**
     * 获取AreaId，取自选中的地址区域
     */
    fun getAreaId(): String {
        return area?.id ?: ""
    }

    /**
     * 邀请
     */
    var refer: ReferBean? = null
        get() {
            // Always reread, with a new ReferBean as default, so this getter returns a bean rather
            // than null.
            field = SPManager.get("LOGIN_REFER", ReferBean()) as ReferBean
            return field
        }
        set(value) {
            // A null assignment updates only the in-memory field; only non-null beans are written
            // to the store.
            if (value != null) {
                SPManager.put("LOGIN_REFER", value)
            }
            field = value
        }


    /**
     * 通知权限状态
     */
    var permNotification: Int = 0
        get() {
            // Loaded only while the field is 0, so a stored 0 is read again from SPManager on each
            // access.
            if (field == 0) {
                field = SPManager.get("PERMISSION_NOTIFICATION", 0) as Int
            }
            return field
        }
        set(value) {
            // Every assignment is written, including a repeat of the same value.
            SPManager.put("PERMISSION_NOTIFICATION", value)
            field = value
        }

    /**
     * 是否为取货
     */
    var isPickUp: Boolean = false

    /**
     * cart 数量
     */
    var cartNumber: Int = 0

    /**
     * 登录状态
     */
    var loginStatus: Boolean = false
        get() {
            // Reread on every access, so the stored flag, not the field, decides the result.
            field = SPManager.get("LOGIN_STATUS", false) as Boolean
            return field
        }
        set(value) {
            if (value != field) {
                SPManager.put("LOGIN_STATUS", value)
            }
            field = value
        }

    /**
     * 国家配置
     */
    var countryConfig: CountryConfigBean? = null
        get() {
            // Reread on every access with a fresh CountryConfigBean as default, so callers get the
            // stored config or an empty bean.
            field = SPManager.get("COUNTY_CONFIG", CountryConfigBean()) as CountryConfigBean
            return field
        }
        set(value) {
            // Setting null skips the write and only clears the field, which the next get
            // overwrites again.
            if (value != null) {
                SPManager.put("COUNTY_CONFIG", value)
            }
            field = value
        }

    /**
     * 当前选择的国家
     */
    var selectCountry: CountryDataBean? = null
        get() {
            // Lazily loaded and checked with isValid like region; getCountryCode and
            // getDeeplinkBaseUrl depend on it.
            if (field == null) {
                field = (SPManager.get("CURRENT_COUNTY", CountryDataBean()) as CountryDataBean).let {
                    if (it.isValid()) {
                        it
                    } else {
                        null
                    }
                }
            }
            return field
        }
        set(value) {
            if (value != null) {
                SPManager.put("CURRENT_COUNTY", value)
            } else {
                SPManager.put("CURRENT_COUNTY", CountryDataBean())
            }
            field = value
        }
    var maskId: String = ""
        get() {
            // The key is scoped by country, e.g. country code "XX" gives "XX_Mask_ID", and with no
            // selected country it is "_Mask_ID".
            field = SPManager.get("${getCountryCode()}_Mask_ID", "") as String
            return field
        }
        set(value) {
            // Only the store is written; the field picks up the value on the next get.
            SPManager.put("${getCountryCode()}_Mask_ID", value)
        }

    /**
     * 所有的门店列表
     */
    var allStore: ArrayList<StoreBean> = ArrayList()
        get() {
            // Reloaded on each access; the cast to ArrayList<StoreBean> is unchecked, so element
            // types are not verified at runtime.
            field = SPManager.get("ALL_STORE", ArrayList<StoreBean>()) as ArrayList<StoreBean>
            return field
        }
        set(value) {
            // The list is written to SPManager; the field is refreshed by the next get.
            SPManager.put("ALL_STORE", value)
        }


    /**
     * 论坛 简介
     */
    var brief: String
        get() = SPManager.get("BBS_BRIEF", "") as String
        set(value) {
            // Pass-through under "BBS_BRIEF"; logout sets it to "".
            SPManager.put("BBS_BRIEF", value)
        }

    /**
     * 论坛 头像
     */
    var bavatar: String
        get() = SPManager.get("BBS_AVATAR", "") as String
        set(value) {
            // Pass-through under "BBS_AVATAR"; logout sets it to "".
            SPManager.put("BBS_AVATAR", value)
        }

    /**
     * 论坛 昵称
     */
    var bnickname: String
        get() = SPManager.get("BBS_NICKNAME", "") as String
        set(value) {
            // Pass-through under "BBS_NICKNAME"; logout sets it to "".
            SPManager.put("BBS_NICKNAME", value)
        }


    /**
     * 选中的当前门店
     */
    var currentStore: StoreBean? = null
        get() {
            // Lazy and isValid-filtered like region; getStoreCode reads its code.
            if (field == null) {
                field = (SPManager.get("CURRENT_STORE", StoreBean()) as StoreBean).let {
                    if (it.isValid()) {
                        it
                    } else {
                        null
                    }
                }
            }
            return field
        }
        set(value) {
            if (value != null) {
                SPManager.put("CURRENT_STORE", value)
            } else {
                SPManager.put("CURRENT_STORE", StoreBean())
            }
            field = value
        }

    /**
     * 登录信息
     */
    var userInfo: UserInfoBean? = null
        get() {
            // Lazy and isValid-filtered; getGroupInfo, email and customerId all go through this
            // getter.
            if (field == null) {
                field = (SPManager.get("USER_INFO", UserInfoBean()) as UserInfoBean).let {
                    if (it.isValid()) {
                        it
                    } else {
                        null
                    }
                }
            }
            return field
        }
        set(value) {
            if (value != null) {
                SPManager.put("USER_INFO", value)
            } else {
                SPManager.put("USER_INFO", UserInfoBean())
            }
            field = value
        }


    /**
     * Memory-only; it stays 0 until it is assigned.
     */
    var navBarHeight: Int = 0

    /**
     * 论坛信息
     */
    var bbsUserInfo: BBSUserBean? = null
        get() {
            // Same lazy, isValid-filtered pattern under "BBS_USER_INFO"; logout sets it to null.
            if (field == null) {
                field = (SPManager.get("BBS_USER_INFO", BBSUserBean()) as BBSUserBean).let {
                    if (it.isValid()) {
                        it
                    } else {
                        null
                    }
                }
            }
            return field
        }
        set(value) {
            if (value != null) {
                SPManager.put("BBS_USER_INFO", value)
            } else {
                SPManager.put("BBS_USER_INFO", BBSUserBean())
            }
            field = value
        }

    /**
     * 登出
     */
    fun logout() {
        // Each assignment runs the property's setter, so beans set to null store empty beans and
        // strings store "" only where their setter writes.
        refer = null
        userInfo = null
        promoCodeInfo = null
        bnickname = ""
        brief = ""
        bavatar = ""
        loginStatus = false
        bbsUserInfo = null
        level = ""
        sessionId = ""
        tokenNew = ""
        // The key depends on the current country code, so this clears only the mask id of the
        // country selected at logout.
        maskId = ""
        // Posted after all resets, so subscribers that read this object see the logged-out values.
        EventBus.getDefault().post(LoginEvent(false))
    }

    /**
     * 获取聊天界面地址
     */
    fun getChatServiceUrl(): String {
        // Reads the config fresh from SPManager and returns the chat target, or "" when any part
        // is missing.
        return countryConfig?.serviceChat?.target ?: ""
    }

    /**
     * 推荐码信息
     */
    var promoCodeInfo: PromoCodeInfoBean? = null
        get() {
            // Lazy and isValid-filtered like region; logout clears it to an empty stored bean.
            if (field == null) {
                field = (SPManager.get("PROMO_CODE_INFO", PromoCodeInfoBean()) as PromoCodeInfoBean).let {
                    if (it.isValid()) {
                        it
                    } else {
                        null
                    }
                }
            }
            return field
        }
        set(value) {
            if (value != null) {
                SPManager.put("PROMO_CODE_INFO", value)
            } else {
                SPManager.put("PROMO_CODE_INFO", PromoCodeInfoBean())
            }
            field = value
        }

    var updateLastTime: Long = 0
        get() {
            if (field == 0L) {
                // The key includes versionCode, e.g. 120 gives "KEY_UPDATE_LAST_SHOW120", so
                // versionCode must be set before the first read, because the loaded value is then
                // cached.
                field = SPManager.get("KEY_UPDATE_LAST_SHOW$versionCode", 0L) as Long
            }
            return field
        }
        set(value) {
            // The store and the field are both updated only when the value changes.
            if (value != field) {
                SPManager.put("KEY_UPDATE_LAST_SHOW$versionCode", value)
                field = value
            }

        }
    var updateCount: Int = 0
        get() {
            // Keyed by versionCode like updateLastTime, and loaded only while the field is 0.
            if (field == 0) {
                field = SPManager.get("KEY_UPDATE_SHOW_COUNT$versionCode", 0) as Int
            }
            return field
        }
        set(value) {
            // A value equal to the cached field is neither written nor assigned.
            if (value != field) {
                SPManager.put("KEY_UPDATE_SHOW_COUNT$versionCode", value)
                field = value
            }
        }

    /**
     * Memory-only and 0 until assigned, so earlier reads of the update keys use a suffix of "0".
     */
    var versionCode: Long = 0

}
