/*
 * Builds analytics events and reports each one through two paths: an athena path through
 * SdkResultSender and a GA path through GAUtils. The track methods fill a new Bundle with event
 * fields and a fixed page name, then hand it to logEvent2. logEvent2 passes that same Bundle first
 * to sendAthenaEvent and then to sendGaEvent. Each of those adds user, session, country and
 * ab_version fields read from SpCacheUtils and RemoteConfigUtil. The tracker keeps no state of its
 * own.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.draletra.xpark.common.utils.GAHelper
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.MD5Utils
import com.draletra.xpark.common.utils.RemoteConfigUtil
import com.draletra.xpark.common.utils.SpCacheUtils

/**
 * getInstance returns the one instance held in SingletonHolder, which is created on first access.
 */
class AnalyticsTracker {
    companion object {
        fun getInstance() = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = AnalyticsTracker()
    }

    /**
     * 上报athena事件
     */
    fun sendAthenaEvent(athenaEventId: String, bundle: Bundle) {
        // An athenaStatus of 0 skips the athena send and leaves the bundle untouched, but
        // logEvent2 still goes on to sendGaEvent.
        if (SpCacheUtils.athenaStatus == 0) return
        val sessionId = GAHelper.getSessionId()
        val gaInstanceId = SpCacheUtils.gaid
        val countryCode = SpCacheUtils.getCountryCode()
        // A missing user or a null open id is written as "".
        bundle.putString("open_id", SpCacheUtils.userInfo?.openId() ?: "")
        val userId = SpCacheUtils.userInfo?.id
        // A null or empty user id is written as "".
        bundle.putString("userid", if (TextUtils.isEmpty(userId)) "" else userId)
        bundle.putString("session", sessionId)
        // xparker_id carries the MD5 of the stored gaid, not the raw value.
        bundle.putString("xparker_id", MD5Utils.getMD5(gaInstanceId))
        bundle.putString("country", countryCode)
        bundle.putString("ab_version", RemoteConfigUtil.getInstance().abversion)
        // The bundle is sent under the event id with the fixed code 5960, the same value
        // sendGaEvent writes as athena_id.
        SdkResultSender(athenaEventId, 5960).withBundle(bundle, null).send()
    }

    /**
     * 上报ga事件
     */
    fun sendGaEvent(context: Context, eventName: String, bundle: Bundle) {
        bundle.putString("source_country", SpCacheUtils.getCountryCode())
        val userInfo = SpCacheUtils.userInfo
        if (userInfo != null) {
            // A cached user who is not logged in is reported with user_id "", and the GA instance
            // also gets "" as its user id.
            val userId = if (SpCacheUtils.loginStatus) userInfo.id else ""
            GAUtils.initGaInstance(context).setUserId(userId)
            bundle.putString("user_id", userId)
        }else{
            // With no cached user, user_id is "" and the GA instance's user id is not set here.
            bundle.putString("user_id", "")
        }
        bundle.putString("ab_version", RemoteConfigUtil.getInstance().abversion)
        bundle.putString("xparker_id", MD5Utils.getMD5(SpCacheUtils.gaid))
        bundle.putString("push_id", SpCacheUtils.pushClientId)
        bundle.putString("athena_id", "5960")
        GAUtils.initGaInstance(context).logEvent(eventName, bundle)
    }

    /**
     * 商品详情中话题点击
     */
    fun trackGoodsTopicClick(context:Context,productId: String, productName: String, topic_qty: Int) {
        val params = Bundle()
        params.putString("product_id", safeString(productId))
        params.putString("product_name", safeString(productName))
        params.putInt("topic_qty", topic_qty)
        params.putString("page", "productdetail")
        logEvent2("goods_topic_click", params,context)
    }

    /**
     * 空值转为空字符串
     */
    fun safeString(value: String?): String? = if (TextUtils.isEmpty(value)) "" else value

    /**
     * 话题曝光
     */
    fun trackTopicShow(context:Context,topic_id: String, topic_name: String, ranking: String, order: Int) {
        val params = Bundle()
        params.putString("topic_id",safeString(topic_id))
        params.putString("topic_name", safeString(topic_name))
        params.putString("ranking", safeString(ranking))
        params.putInt("order", order)
        params.putString("page", "topic_detail")
        logEvent2("detail_topic_show", params,context)
    }


    /**
     * 帖子点击
     */
    fun trackPostClick(context:Context,topic_id: String, topic_name: String, post_id: String, post_title: String, post_type: String,
                       post_order: Int, is_pin: String, is_high_quality: String) {
        val params = Bundle()
        params.putString("topic_id", safeString(topic_id))
        params.putString("topic_name", safeString(topic_name))

        params.putString("post_id", safeString(post_id))
        params.putString("post_title", safeString(post_title))
        params.putString("post_type", safeString(post_type))

        params.putInt("post_order", post_order)
        params.putString("is_pin", safeString(is_pin))
        params.putString("is_high_quality", safeString(is_high_quality))
        params.putString("page","topic_detail")
        logEvent2("post_click", params,context)
    }

    /**
     * 上报  同时 上报ga事件和athena事件
     */
    fun logEvent2(event: String, bundle: Bundle, context: Context) {
        // The order matters because sendAthenaEvent mutates the shared bundle. When athenaStatus
        // is nonzero, the GA event also carries open_id, userid, session and country.
        sendAthenaEvent(event, bundle)
        sendGaEvent(context, event, bundle)
    }

}
