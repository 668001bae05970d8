/*
 * A JavaScript bridge for the in-app browser's WebView. Each @JavascriptInterface method forwards
 * the page's call to InnerBrowserActivity through a weak reference, so calls do nothing once that
 * activity is gone. The init block registers this object on the activity's lifecycle, and
 * onDestroy clears the reference. WebView calls these methods on a background thread rather than
 * the main thread, so the activity methods they reach run there too.
 */
package com.draletra.xpark.main.h5

import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draletra.xpark.common.utils.SpCacheUtils
import java.lang.ref.WeakReference

class InnerBrowserJavaScript(activity: InnerBrowserActivity) : LifecycleObserver {
    private val activityRef = WeakReference(activity)

    init {
        activity.lifecycle.addObserver(this)
    }

    @JavascriptInterface
    fun isAndroidClient(): Boolean = true

    @JavascriptInterface
    fun functionInvoke(type: String, data: String) {
        activityRef.get()?.copyOrDownload(type, data)
    }

    @JavascriptInterface
    fun getToken(): String? = SpCacheUtils.tokenNew

    @JavascriptInterface
    fun appLogin(refer: String?) {
        // A null or empty refer returns without doing anything, which makes the !! on the next
        // line hold.
        if (TextUtils.isEmpty(refer)) return
        activityRef.get()?.openLoginWithRefer(refer!!)
    }

    @JavascriptInterface
    fun appCategory(target: String?) {
        // The target argument is ignored here and in the other tab-switching calls. The page can
        // only pick the destination tab.
        activityRef.get()?.goToCategoryTab()
    }

    @JavascriptInterface
    fun appHomePage(target: String?) {
        activityRef.get()?.goHomeAndFinish()
    }

    @JavascriptInterface
    fun appProductDetail(id: String?) {
        // Ignores a null or empty id, the same way appLogin ignores an empty refer.
        if (TextUtils.isEmpty(id)) return
        activityRef.get()?.openGoodsDetail(id!!)
    }

    @JavascriptInterface
    fun appCartList(target: String?) {
        activityRef.get()?.goToCartTab()
    }

    @JavascriptInterface
    fun appAccount(target: String?) {
        activityRef.get()?.goToAccountTab()
    }

    @JavascriptInterface
    fun finishAndroidPage() {
        activityRef.get()?.finish()
    }

    @JavascriptInterface
    fun funActivity(activeId: Int, activeName: String, targetId: String, targetType: String) {
        activityRef.get()?.reportActivity(activeId, activeName, targetId, targetType)
    }

    @JavascriptInterface
    fun funSwitch(targetId: String, targetType: String) {
        activityRef.get()?.routeByTarget(targetId, targetType)
    }

    @JavascriptInterface
    fun isInstalledEasybuy(): Boolean = activityRef.get()?.isEasybuyInstalled() ?: false

    @JavascriptInterface
    fun funSendEmail(email: String) {
        activityRef.get()?.sendEmail(email)
    }

    @JavascriptInterface
    fun funCallPhone(phone: String) {
        activityRef.get()?.dialPhone(phone)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Clearing the reference turns every later call from the page into a no-op.
        activityRef.clear()
    }
}
