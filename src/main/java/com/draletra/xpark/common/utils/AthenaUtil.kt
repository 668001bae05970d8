/*
 * Builds analytics events and submits them through SdkResultSender and TrackerSdk. Each event
 * method fills a fresh Bundle with its own keys and an evt_type of exposure, click or response. It
 * then passes the Bundle to one of two private athenaReport overloads. The two-argument overload
 * finds a page label for the top activity and forwards to the three-argument one. That overload
 * adds shared user, session, device and A/B fields and submits under TID. initAthena stores the
 * context and sets up TrackerSdk, and no event is submitted while SpCacheUtils.athenaStatus is 0.
 */
package com.draletra.xpark.common.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.draletra.xpark.common.entity.user.UserInfoBean
import com.zenvanix.library.tools.manager.AppManager

import unnamed.LogSwitch
import unnamed.TrackerSdk
import unnamed.SdkResultSender

/**
 * 埋点工具类
 */
object AthenaUtil {
    /**
     * Tracker id given both to TrackerSdk.init and to every SdkResultSender, so SDK setup and
     * submitted events share one id.
     */
    private const val TID = 5960
    /**
     * Set only by initAthena; until that runs, the toast call in athenaReport receives null.
     */
    private var appContext: Context? = null

    /**
     * 以当前栈顶页面的标签作为 page 上报
     */
    private fun athenaReport(evtName: String?, bundle: Bundle) {
        // Any exception from the page-label lookup or from the report itself is swallowed here, so
        // event methods routed through this overload never throw; calls made straight to the
        // three-argument overload have no such guard.
        try {
            // Stays empty when AppManager has no top activity, and an empty value later leaves the
            // caller's own page key untouched.
            var entry_mode = ""
            val top: Activity? = AppManager.peek()
            top?.let {
                // The label lookup is keyed by the top activity's simple class name.
                entry_mode = GAHelper.getInstance().getPageLabel(it::class.java.simpleName)
            }
            // Example: eventWelcome stores the caller's page, and if the top activity maps to a
            // non-empty label, that label overwrites page before submission.
            athenaReport(evtName, bundle, entry_mode)
        } catch (e: Exception) {
        }
    }

    private fun athenaReport(evtName: String?, bundle: Bundle, entryMode: String?) {
        // Only a status of exactly 0 stops the report here; initAthena sets up the SDK only when
        // the status is 1.
        if (SpCacheUtils.athenaStatus == 0) {
            return
        }
        val session_id: String = GAHelper.getSessionId()
        val gaid: String = SpCacheUtils.gaid
        val country = SpCacheUtils.getCountryCode()
        val userInfoBean: UserInfoBean? = SpCacheUtils.userInfo
        // open_id falls back to an empty string when there is no cached user or its openId is
        // null, so the key is always present.
        var open_id = ""
        userInfoBean?.let {
            open_id = it.openId() ?: ""
        }
        // The shared fields are written after the event's own keys, so an event key named open_id,
        // userid, session, xparker_id or country would be overwritten, and so would ab_version.
        bundle.putString("open_id", open_id)
        setUserId(bundle)
        bundle.putString("session", session_id)
        // Sends the MD5 of the cached gaid, not the gaid itself.
        bundle.putString("xparker_id", MD5Utils.getMD5(gaid))
        bundle.putString("country", country)
        bundle.putString("ab_version", RemoteConfigUtil.getInstance().abversion)
        // Only a non-empty entryMode writes page: when it is empty the caller's page value
        // survives, and when it is not, it replaces any page already in the bundle.
        if (!TextUtils.isEmpty(entryMode)) {
            bundle.putString("page", entryMode)
        }
        SdkResultSender(evtName, TID).withParams(bundle, null).submit()
        // After submission, the event name and the bundle's text form go to UIUtils.showToast with
        // appContext.
        UIUtils.showToast(appContext, "AthenaUtil", evtName, bundle.toString())
    }


    /**
     * Writes userid as the cached user's id, or as an empty string when there is no user or the id
     * is null or blank (for example "  " becomes ""), so the key always holds a non-null string.
     */
    private fun setUserId(bundle: Bundle) {
        val userInfoBean = SpCacheUtils.userInfo
        val userid = userInfoBean?.id
        if (userid?.isNotBlank() == true) {
            bundle.putString("userid", userid)
        } else {
            bundle.putString("userid", "")
        }
    }


    /**
     *欢迎页埋点事件
     * @param time  停留时长
     * @param channel 渠道类型
     * @param page 上一个页面
     */
    fun eventWelcome(time: Int, channel: String?, page: String?) {
        val bundle = Bundle()
        bundle.putInt("time", time)
        bundle.putString("channel", channel)
        bundle.putString("page", page)
        // evt_type sorts every event into exposure, click or response; the backend event name is
        // the first argument to athenaReport.
        bundle.putString("evt_type", "exposure")
        athenaReport("welcome_page", bundle)
    }


    /**
     * 广告页曝光
     * @param time 广告时长
     * @param page  所在页面
     */
    fun eventAd(time: Int, page: String?) {
        val bundle = Bundle()
        bundle.putInt("time", time)
        bundle.putString("page", page)
        bundle.putString("evt_type", "exposure")
        athenaReport("open_screen_advertising", bundle)
    }

    /**
     * 注册页面点击注册按钮
     * @param username 用户名
     * @param email 邮箱选择
     * @param phone 电话
     * @param page 上一个页面
     */
    fun eventRegister(username: String?, email: String?, phone: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("username", username)
        bundle.putString("email", email)
        bundle.putString("phone", phone)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("register", bundle)
    }

    /**
     * 登录页面
     * @param username 用户名
     * @param type 登录类型
     * @param country 国家
     * @param page 所在页面
     */
    fun eventLogin(username: String?, type: String?, country: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("username", username)
        bundle.putString("type", type)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("log_on", bundle)
    }

    /**
     * 注册弹窗提示
     */
    fun eventRegisterCheck(page: String?) {
        val bundle = Bundle()
        bundle.putString("page", page)
        bundle.putString("evt_type", "response")
        athenaReport("verification_reminder", bundle)
    }


    /**
     * 重置密码
     * @param type 密码来源
     */
    fun eventResetPwd(type: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("reset_password", bundle)
    }


    /**
     * 搜索框，点击搜索页面
     */
    fun eventSearch(key: String?, method: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("key_word", key)
        bundle.putString("search_method", method)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("search_for", bundle)
    }

    /**
     * 点击搜索结果类型
     */
    fun eventSearchResultClick(mode: String?, name: String?, price: String?, location: Int, page: String?) {
        val bundle = Bundle()
        bundle.putString("mode", mode)
        bundle.putString("name", name)
        bundle.putString("price", price)
        bundle.putInt("location", location)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("search_result_cl", bundle)
    }

    /**
     * 搜索结果出现
     */
    fun eventSearchResult(rule: String?, id: String?, name: String?, price: String?, position: Int, page: String?) {
        val bundle = Bundle()
        // rule is sent under mode and id under code, the same key names eventDetailsClick and
        // eventShowHomeGoods use.
        bundle.putString("mode", rule)
        bundle.putString("price", price)
        bundle.putString("name", name)
        bundle.putString("code", id)
        bundle.putInt("location", position)
        bundle.putString("page", page)
        bundle.putString("evt_type", "exposure")
        athenaReport("exposure_of_search_results", bundle)
    }

    /**
     * 点击清除搜索结果
     */
    fun eventSearchClear(page: String?) {
        val bundle = Bundle()
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("clear_search_results", bundle)
    }


    /**
     * 首页点击游戏、配件等
     *
     * @param mode 商品种类
     * @param name  商品标题
     * @param page  页面名称
     */
    fun eventHomeClick(mode: String?, name: String?, page: String?) {
        val bundle = Bundle()
        // Null or blank mode and name are sent as empty strings rather than null, so both keys
        // always carry a string; page gets no such handling.
        if (mode?.isNotBlank() == true) {
            bundle.putString("mode", mode)
        } else {
            bundle.putString("mode", "")
        }
        if (name?.isNotBlank() == true) {
            bundle.putString("name", name)
        } else {
            bundle.putString("name", "")
        }
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("home_click", bundle)
    }

    /**
     * 首页出现页面
     * @param mode 商品种类
     * @param name 商品名称
     * @param price 商品价格
     * @param page   页面名称
     */
    fun eventHomePageExposure(mode: String?, name: String?, price: Double, page: String?) {
        val bundle = Bundle()
        bundle.putString("mode", mode)
        bundle.putString("name", name)
        // Price is a double here, while eventShowHomeGoods reports the same event name with price
        // as a string.
        bundle.putDouble("price", price)
        bundle.putString("page", page)
        bundle.putString("evt_type", "exposure")
        athenaReport("home_page_commodity_exposure", bundle)
    }


    /**
     * 最热悬浮题目点击
     */
    fun eventHomePalette(mode: String?, name: String?, page: String?) {
        val bundle = Bundle()
        // The mode argument goes under entry_mode here, not under mode as in the other home
        // events.
        bundle.putString("entry_mode", mode)
        bundle.putString("name", name)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("home_palette", bundle)
    }


    /**
     * 分类主页 分类页面出现
     */
    fun eventCategoryShow(category: String?, id: String?, name: String?, price: String?, position: Int, page: String?) {
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("name", name)
        bundle.putString("price", price)
        bundle.putInt("location", position)
        bundle.putString("mode", category)
        bundle.putString("page", page)
        bundle.putString("evt_type", "exposure")
        athenaReport("classify_commodity_exposure", bundle)
    }

    /**
     * 点击分类页面列表
     * @param mode 商品种类
     * @param page   页面名称
     */
    fun eventCategoryClick(mode: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("mode", mode)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("click_category", bundle)
    }

    /**
     * 分类页面下的 配件 游戏等 点击
     * @param category 分类
     * @param id 商品id
     * @param name 商品名称
     * @param price 商品价格
     * @param position 商品所在位置
     * @param page 所在页面
     */
    fun eventCategoryItemClick(category: String?, id: String?, name: String?, price: String?, position: Int, page: String?) {
        // No page key is written here, so the only page value is the top activity's label, added
        // by athenaReport when it is non-empty.
        val bundle = Bundle()
        bundle.putString("mode", category)
        bundle.putString("name", name)
        bundle.putString("id", id)
        bundle.putString("price", price)
        bundle.putInt("location", position)
        bundle.putString("evt_type", "click")
        athenaReport("classify_cl", bundle)
    }


    /**
     * 点击商品详情
     * @param mode 商品种类
     * @param name 商品名称
     * @param id 商品id
     * @param page    所在页面
     */
    fun eventDetailsClick(mode: String?, name: String?, id: String?, page: String) {
        val bundle = Bundle()
        bundle.putString("mode", mode)
        if (name?.isNotBlank() == true) {
            bundle.putString("name", name)
        } else {
            bundle.putString("name", "")
        }
        // The product id is sent under code, and a null or blank id becomes an empty string.
        if (id?.isNotBlank() == true) {
            bundle.putString("code", id)
        } else {
            bundle.putString("code", "")
        }
        bundle.putString("evt_type", "click")
        // page goes straight to the three-argument overload: there is no top-activity lookup and
        // no exception guard, and page is written only when non-empty.
        athenaReport("pr_details_cl", bundle, page)
    }

    /**
     * 商品详情页面索引
     * @param id 商品id
     * @param name 商品名称
     * @param mode    种类
     */
    fun eventDetailsShow(mode: String?, name: String?, id: String?, page: String?) {
        val bundle = Bundle()
        if (name?.isNotBlank() == true) {
            bundle.putString("name", name)
        } else {
            bundle.putString("name", "")
        }
        if (id?.isNotBlank() == true) {
            // Here the product id goes under id, whereas eventDetailsClick puts the same value
            // under code.
            bundle.putString("id", id)
        } else {
            bundle.putString("id", "")
        }
        bundle.putString("page", page)
        bundle.putString("evt_type", "exposure")
        bundle.putString("mode", mode)
        athenaReport("pr_details_ex", bundle)
    }

    /**
     * 商品详情中的 分享
     * @param status 分享状态
     * @param page   页面名称
     */
    fun eventDetailsShare(status: Int, page: String?) {
        val bundle = Bundle()
        bundle.putInt("status", status)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("pr_details_map_sharing", bundle)
    }

    /**
     * 商品详情页面 选择商品型号
     * @param sku 商品标题
     * @param variant  商品型号
     * @param page  所在页面
     */
    fun eventDetailsConfiguration(sku: String?, variant: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("page", page)
        bundle.putString("sku", sku)
        bundle.putString("variant", variant)
        bundle.putString("evt_type", "click")
        athenaReport("select_configuration", bundle)

    }

    /**
     * 商品详情页面 调出商品型号对话框
     * @param sku 商品标题
     * @param page  所在页面
     */
    fun eventInvokeConfiguration(sku: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("page", page)
        bundle.putString("sku", sku)
        bundle.putString("evt_type", "click")
        athenaReport("invoke_configuration", bundle)
    }


    /**
     * 商品详情页面 查看物流信息点击后
     * @param page  所在页面
     */
    fun eventLogistics(page: String?) {
        val bundle = Bundle()
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("view_logistics", bundle)
    }

    /**
     * 购物车 点击结算
     * @param info 商品简要信息
     * @param page 所在页面
     */
    fun eventCartClick(info: String?, page: String) {
        val bundle = Bundle()
        bundle.putString("info", info)
        bundle.putString("evt_type", "click")
        // Like eventShowCart, this takes a non-null page and bypasses the top-activity label
        // lookup and its exception guard.
        athenaReport("shopping_cart_cl_settlement", bundle, page)
    }

    /**
     * 购物车 展示购物车
     * @param mode 购物车状态
     * @param info 购物车简要信息
     * @param page 所在页面
     */
    fun eventShowCart(mode: String?, info: String?, page: String) {
        val bundle = Bundle()
        bundle.putString("mode", mode)
        bundle.putString("info", info)
        bundle.putString("evt_type", "exposure")
        athenaReport("shopping_crt_ex", bundle, page)
    }

    /**
     * 首页商品曝光
     * @param mode 商品种类
     * @param id  商品code
     * @param name  商品标题
     * @param price 商品价格
     * @param location 商品位置
     * @param page  所在页面
     */
    fun eventShowHomeGoods(mode: String?, id: String?, name: String?, price: String?, location: Int, page: String?) {
        val bundle = Bundle()
        bundle.putString("mode", mode)
        bundle.putString("name", name)
        bundle.putString("code", id)
        bundle.putString("price", price)
        bundle.putInt("location", location)
        bundle.putString("page", page)
        bundle.putString("evt_type", "exposure")
        // Uses the same event name as eventHomePageExposure but also adds code and location, and
        // sends price as a string.
        athenaReport("home_page_commodity_exposure", bundle)
    }


    /**
     * 国家选择
     * @param mode 模式
     * @param country  国家
     * @param page  所在页面
     */
    fun eventChooseCountry(mode: String?, country: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("mode", mode)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("select_country", bundle)
    }


    fun eventChooseFirstCity(mode: String?, city: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("mode", mode)
        bundle.putString("page", page)
        // The city key here is first-tier, with a hyphen, while eventChooseSecondCity uses
        // second_tier_cities.
        bundle.putString("first-tier", city)
        bundle.putString("evt_type", "click")
        athenaReport("select_receiving_city", bundle)
    }


    fun eventChooseSecondCity(city: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("second_tier_cities", city)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("select_secondary_receiving_city", bundle)
    }


    /**
     * Xpark个人中心
     * @param mode 模式
     * @param page  所在页面
     */
    fun eventPersonCenter(mode: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("mode", mode)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("personal_center", bundle)
    }

    /**
     * xclub重置密码
     * @param page  所在页面
     */
    fun eventXclubResetPwd(page: String?) {
        val bundle = Bundle()
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("xclub_reset_password", bundle)
    }


    /**
     * 支付方式选择
     * @param info 支付方式
     * @param page  所在页面
     */
    fun eventPayMethod(info: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("info", info)
        bundle.putString("page", page)
        bundle.putString("evt_type", "click")
        athenaReport("payment_method", bundle)
    }


    /**
     * 支付支付结果
     * @param orderid 订单id
     * @param type 支付结果
     * @param page  所在页面
     */
    fun eventPayResult(orderid: String?, type: String?, page: String?) {
        val bundle = Bundle()
        bundle.putString("orderid", orderid)
        bundle.putString("type", type)
        bundle.putString("page", page)
        bundle.putString("evt_type", "response")
        athenaReport("payment_results", bundle)
    }


    /**
     * ======================================Infinix单点登录======================================
     */


    /**
     * 账号中是否含有字母，含有则视为Xpark账号
     */
    fun isXparkAccount(name: String?): Boolean {
        // Counts ASCII letters only: "123456" gives 0 and returns false, "abc123" returns true, an
        // empty string returns false, and letters outside a–z and A–Z do not count.
        var containCount = 0
        // name!! throws NullPointerException for a null name, so callers must pass a non-null
        // value despite the nullable parameter.
        for (c in name!!) {
            if (c in 'a'..'z' || c in 'A'..'Z') {
                containCount++
            }
        }
        return containCount > 0
    }

    /**
     * Infinix登录页面曝光
     */
    fun showInfinixLoginPage() {
        val bundle = Bundle()
        bundle.putString("evt_type", "exposure")
        // Sends the fixed label infinix_entrance as page through the three-argument overload,
        // skipping the top-activity lookup.
        athenaReport("infinix_entr_exposure", bundle, "infinix_entrance")
    }

    /**
     * Infinix 登录相关事件点击上报
     */
    fun infinixLoginClick(event: String) {
        val bundle = Bundle()
        bundle.putString("evt_type", "click")
        // The event name comes from the caller, so each Infinix action reports under its own name
        // with page infinix_entrance.
        athenaReport(event, bundle, "infinix_entrance")
    }

    fun initAthena(context: Context) {
        // The context is stored even when tracking is off, so the toast call in athenaReport has
        // it either way.
        appContext = context
        if (SpCacheUtils.athenaStatus == 1) {
            val debug = LogSwitch.enabled
            // The debug flag from LogSwitch drives the init call and both the SDK's debug mode and
            // its log output.
            TrackerSdk.init(context, null, TID, debug, true)
            TrackerSdk.setDebugMode(debug)
            TrackerSdk.setLogEnabled(debug)
        }
    }
}
