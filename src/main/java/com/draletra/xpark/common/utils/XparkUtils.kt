/*
 * Bundles stateless helpers for the app's screens. dispatchUrlType maps a link type to an ARouter
 * route, and it reads SpCacheUtils.loginStatus to send guests to the login route instead. Types
 * that open MainActivity also post a SwitchCountryEvent on EventBus. The remaining helpers format
 * and parse times in a named time zone, split a millisecond span into fields, and read query
 * parameters from a URL.
 */
package com.draletra.xpark.common.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppUtils2
import unnamed.Logger
import org.greenrobot.eventbus.EventBus
import unnamed.SwitchCountryEvent

object XparkUtils {

    /**
     * 隐藏 BottomNavigationView 长按提示
     *
     * @param navigationView [BottomNavigationView]
     * @param ids   BottomNavigationView的item ids
     */
    fun clearBottomNavigationToast(navigationView: BottomNavigationView, ids: List<Int>) {
        // Expects the view's first child to be the menu ViewGroup, and ids listed in item order.
        // The cast fails if that child is not a ViewGroup. The !! throws if item i has no view
        // with ids[i], and an id list longer than the item count also throws.
        val bottomNavigationMenuView = navigationView.getChildAt(0) as ViewGroup
        for (i in ids.indices) {
            bottomNavigationMenuView.getChildAt(i).findViewById<View>(ids[i])!!
                .setOnLongClickListener {
                    // Returning true consumes the long click, so the default long-press hint never
                    // shows.
                    true
                }
        }
    }

    /**
     * @param type
     * type:地址类型
     * data：包括链接或参数
     * title：标题
     * code：
     *      type为inside时：
     *           code值为bbs-inside表示社区内页面,为raw-data表示纯内容html,
     *           type为inside且code没有值表示webview
     * @param otherCall
     * 需要其他类型在此进行实现，otherCall 为空则直接进行逻辑处理
     */
    fun dispatchUrlType(
        context: Context,
        type: String,
        data: String,
        title: String = "",
        code: String?,
        otherCall: ((Context, String, String, String, String?) -> Unit)? = null
    ) {
        Logger.log("--->>> type=$type, target=$data, title=$title")
        // Unknown types go to otherCall; if it is null, nothing happens.
        when (type) {
            "my_coupon_bag" -> {
                // Login-gated types share this shape: open the target when logged in, otherwise
                // open the login route.
                if (SpCacheUtils.loginStatus) {
                    ARouter.getInstance().build("/account/CouponActivity").navigation()
                } else {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                }
            }
            "whishlist" -> {
                if (SpCacheUtils.loginStatus) {
                    ARouter.getInstance().build("/account/FavoriteListActivity").navigation()
                } else {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                }
            }
            "my_orders" -> {
                if (SpCacheUtils.loginStatus) {
                    ARouter.getInstance().build("/account/OrderListActivity").withInt("DATA", 0)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                }
            }
            "inside" -> {
                // Any non-empty code other than "bbs-inside" or "raw-data" opens nothing.
                if (code.isNullOrEmpty()) {
                    ARouter.getInstance().build("/maim/InnerBrowserActivity").withString("DATA", data)
                        .withBoolean("bbs", false).withBoolean("TYPE", false)
                        .withString("TITLE", title)
                        .navigation()
                } else if (code == "bbs-inside") {
                    ARouter.getInstance().build("/maim/InnerBrowserActivity").withString("DATA", data)
                        .withBoolean("TYPE", false).withBoolean("bbs", true).withString("TITLE", title)
                        .navigation()
                } else if (code == "raw-data") {
                    ARouter.getInstance().build("/maim/InnerBrowserActivity").withString("DATA", data)
                        .withBoolean("TYPE", false).withBoolean("bbs", false).withBoolean("RAW_DATA",true)
                        .withString("TITLE", title).navigation()
                }
            }
            "outside" -> {
                // Empty data returns before any browser is opened.
                if (TextUtils.isEmpty(data)) return
                AppUtils2.openUrl(context, data)
            }
            "register" -> {
                if (SpCacheUtils.loginStatus) {
                    ARouter.getInstance().build("/main/MainActivity").navigation()
                    // After MainActivity opens, an event carries a number. "register" (when logged
                    // in) and "customer_account" post 4, "homepage" posts 0, "category_page" posts
                    // 1 and "cart_page" posts 2.
                    EventBus.getDefault().post(SwitchCountryEvent(4))
                } else {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                }
            }
            "homepage" -> {
                ARouter.getInstance().build("/main/MainActivity").navigation()
                EventBus.getDefault().post(SwitchCountryEvent(0))

            }
            "my_point" -> {
                if (SpCacheUtils.loginStatus) {
                    ARouter.getInstance().build("/account/PointExchangeActivity").navigation()
                } else {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                }
            }
            "product" -> {
                // Here data is passed on as the product id, not as a URL.
                ARouter.getInstance().build("/product/GoodsDetailActivity").withString("id", data)
                    .navigation()
            }
            "cms" -> {
                // The same browser route as "inside", but with TYPE set to true.
                ARouter.getInstance().build("/maim/InnerBrowserActivity").withString("DATA", data)
                    .withBoolean("TYPE", true).withBoolean("bbs", false).withString("TITLE", title)
                    .navigation()
            }
            "category" -> {
                ARouter.getInstance().build("/product/GoodsListActivity").withString("id", data)
                    .navigation()
            }
            "cart_page" -> {
                ARouter.getInstance().build("/main/MainActivity").navigation()
                EventBus.getDefault().post(SwitchCountryEvent(2))
            }
            "address_book" -> {
                if (SpCacheUtils.loginStatus) {
                    ARouter.getInstance().build("/account/AddressBookActivity").navigation()
                } else {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                }
            }
            "category_page" -> {
                ARouter.getInstance().build("/main/MainActivity").navigation()
                EventBus.getDefault().post(SwitchCountryEvent(1))
            }
            "setting_page" -> {
                ARouter.getInstance().build("/main/SettingActivity").navigation()
            }
            "order_detail" -> {
                if (SpCacheUtils.loginStatus) {
                    ARouter.getInstance().build("/account/OrderDetailsActivity").withString("DATA", data)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                }
            }
            "customer_account" -> {
                ARouter.getInstance().build("/main/MainActivity").navigation()
                EventBus.getDefault().post(SwitchCountryEvent(4))
            }
            "account_info" -> {
                if (SpCacheUtils.loginStatus) {
                    ARouter.getInstance().build("/account/ProfileActivity").navigation()
                } else {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                }
            }
            else -> otherCall?.invoke(context, type, data, title, code)
        }
    }


    /**
     * time is epoch milliseconds. A zone id that TimeZone does not recognise falls back to GMT. A
     * new formatter is built on each call, so no formatter is shared between callers.
     */
    fun formatTime(time: Long, timeZone: String, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
        return dateFormat.format(time)
    }


    /**
     * Decodes the whole string before splitting, so an encoded "&" or "=" inside a value then acts
     * as a separator. Only the text after the last "?" is read; with no "?", the whole string is
     * read. Example: "a?id=5&t=b" gives {id=5, t=b}. A decode error or an empty query gives an
     * empty map.
     */
    fun getParamsByUrl(url: String): HashMap<String, String> {
        var url = url
        if (url.isNotEmpty()) {
            val map = HashMap<String, String>()
            url = try {
                // This trim strips spaces and control characters at both ends.
                URLDecoder.decode(url.trim { it <= ' ' }, "UTF-8")
            } catch (e: Exception) {
                return HashMap()
            }
            url = url.substring(url.lastIndexOf("?") + 1)
            if (TextUtils.isEmpty(url)) {
                return HashMap()
            }
            val split = url.split("&".toRegex()).toTypedArray()
            var param: Array<String>
            for (element: String in split) {
                try {
                    param = element.split("=".toRegex()).toTypedArray()
                    // A piece with no "=" throws here and is skipped. "k=v=w" keeps "v", and a
                    // repeated key keeps its last value.
                    map[param[0]] = param[1]
                } catch (e: Exception) {
                    continue
                }
            }
            return map
        }
        return HashMap()
    }

    /**
     * Splits a millisecond span into [days, hours, minutes, seconds] and drops any leftover
     * milliseconds. Example: 90_061_000 ms is 1 day (86_400_000), which leaves 3_661_000, giving 1
     * hour, then 1 minute, then 1 second, so [1, 1, 1, 1]. A negative span gives negative fields,
     * because Kotlin's / and % truncate toward zero.
     */
    fun getTime(data: Long): IntArray {
        val time: IntArray = IntArray(4)
        var l: Long = 0
        //计算天数
        l = data / (24 * 60 * 60 * 1000)
        time[0] = l.toInt()
        //除去天数 计算剩余小时数
        l = data % (24 * 60 * 60 * 1000)
        //小时
        val hour: Int = (l / (60 * 60 * 1000)).toInt()
        time[1] = hour
        //除去小时之后剩余毫秒数即分秒毫秒
        l = l % (60 * 60 * 1000)
        //分钟
        val minute: Int = (l / (60 * 1000)).toInt()
        time[2] = minute
        //除去分钟之后剩余毫秒数即秒
        l = l % (60 * 1000)
        //秒
        val second: Int = (l / (1000)).toInt()
        time[3] = second
        return time
    }


    /**
     * Reads "yyyy-MM-dd HH:mm:ss" text as a wall-clock time in the given zone and returns epoch
     * milliseconds. Text that does not match makes parse throw a ParseException rather than return
     * 0.
     */
    fun longTime(data: String, timeZone: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        val d = sdf.parse(data)
        return if (d == null) 0 else d.time
    }
}
