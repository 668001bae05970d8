/*
 * Sets up app-wide services at process start: AthenaUtil and RequestUtils first, then push
 * registration, then a global RxJava error handler. initPush configures the push SDK's PushManager
 * and its notification style, then makes two independent asynchronous requests: a push client id,
 * handled by ClientIdListener, and a Firebase messaging token, handled by the completion lambda.
 * Each result is written to SpCacheUtils when it arrives, in no fixed order.
 */
package com.draletra.xpark

import android.app.Notification

import com.google.firebase.messaging.FirebaseMessaging
import com.draletra.xpark.common.CommonApplication
import com.draletra.xpark.common.httputil.RequestUtils
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.SpCacheUtils
import com.transsion.push.IClientIdListener
import com.transsion.push.PushManager
import com.transsion.push.bean.PushConfig
import com.transsion.push.bean.PushNotification
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import unnamed.DefaultHook
import unnamed.Logger

class XparkApplication : CommonApplication() {

    override fun onCreate() {
        // CommonApplication's own onCreate runs before any of the setup below.
        super.onCreate()
        //基础
        AthenaUtil.initAthena(this)
        RequestUtils.initHttpConfig(this)
        //推送
        initPush()
        // Register the app-wide hook
        RxJavaPlugins.setErrorHandler(DefaultHook())
    }

    fun initPush() {
        //日志配置
        Logger.configure(false, "com.draletra.xpark")
        PushManager.getInstance().init(applicationContext)
        PushManager.getInstance().setPushConfig(PushConfig.Builder().setCloseJobService(true).build())
        PushManager.getInstance().addCustomNotification(
            PushNotification.Builder()
                .setType(Notification.DEFAULT_SOUND)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowDefaultLargeIcon(true)
                .build()
        )
        // 获取客户端id
        PushManager.getInstance().getClientId(ClientIdListener())
        // This runs alongside getClientId; neither request waits for the other.
        // MyFirebaseMessagingService.onNewToken does not write pushToken, so a token refreshed
        // later is saved here only on the next start.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure nothing is written, so pushToken keeps its earlier value.
                return@addOnCompleteListener
            }
            val token = task.result
            SpCacheUtils.pushToken = token.toString()
        }
    }

    /**
     * Success saves the client id, and failure only logs, so an earlier stored id stays in place.
     */
    class ClientIdListener : IClientIdListener {
        override fun onSuccess(clientId: String) {
            Logger.log("clientId success $clientId")
            // 保存客户端id
            SpCacheUtils.pushClientId = clientId
        }

        override fun onFail(msg: String) {
            Logger.log("clientId fail: $msg")
        }
    }
}
