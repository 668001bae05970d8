/*
 * Sets up app-wide services when the process starts: preferences, routing, the network client
 * config and logger, screen density, activity lifecycle callbacks and the default pull-to-refresh
 * header and footer. Everything in onCreate runs on the main thread, except the advertising id
 * lookup. That lookup runs on a coroutine scope owned by the application instance, which
 * onTerminate cancels. The density setting is applied once at startup and again on every
 * configuration change.
 */
package com.draletra.xpark.common

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import androidx.multidex.MultiDex
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.draletra.xpark.common.utils.OSScreenDensityAdapter
import com.draletra.xpark.common.utils.SpCacheUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ApiConfigImpl
import unnamed.ApiInterceptors
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zenvanix.library.tools.manager.SPManager
import unnamed.RetrofitManager

open class CommonApplication : Application() {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.Default
     * keeps blocking work such as the advertising id lookup off the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, makes classes in secondary dex files loadable by
        // everything that onCreate touches.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        SPManager.init(this)
        RouteTables.install(this)
        ARouter.init(this)
        RetrofitManager.setConfig(ApiConfigImpl(this))
        ApiInterceptors.initLogger()
        OSScreenDensityAdapter.setCustomDensity(this)
        // The custom density is recomputed after each configuration change, such as a rotation, so
        // later layouts use the adjusted metrics.
        this.registerComponentCallbacks(object : ComponentCallbacks2 {
            override fun onConfigurationChanged(newConfig: Configuration) {
                OSScreenDensityAdapter.setCustomDensity(applicationContext)
            }
            override fun onLowMemory() {}
            override fun onTrimMemory(level: Int) {}
        })
        registerActivityLifecycleCallbacks(ActivityLifecycleCallback())
        // Cache the advertising id off the main thread
        coroutineScope.launch {
            try {
                // getAdvertisingIdInfo blocks and may not be called on the main thread, which is
                // why it runs in the coroutine.
                val idInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                SpCacheUtils.gaid = idInfo.id.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // These creators are static defaults, so every SmartRefreshLayout built after this point
        // gets the same header and footer unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            return@setDefaultRefreshHeaderCreator createRefreshHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            return@setDefaultRefreshFooterCreator createRefreshFooter(context, layout)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Cancelling the scope stops an advertising id lookup that is still pending.
        coroutineScope.cancel()
    }

    companion object {

        private fun createRefreshHeader(
            context: Context,
            layout: RefreshLayout
        ): RefreshHeader {
            // Sets the refresh layout's colours from resources each time a header is built for it.
            layout.setPrimaryColorsId(R.color.them_1, R.color.white)
            val header = MaterialHeader(context)
            header.setColorSchemeColors(Color.BLACK)
            return header
        }

        private fun createRefreshFooter(
            context: Context,
            refreshLayout: RefreshLayout
        ): RefreshFooter = ClassicsFooter(context).setTextSizeTitle(20F) as RefreshFooter
    }
}
