package com.draletra.xpark.common

import android.app.Application
import android.content.Context

/**
 * The route tables (com.alibaba.android.arouter.routes) that ARouter's build plugin would list for
 * ARouter.init. This build has no plugin and Robolectric has no dex to scan, so they are listed
 * here and handed to ARouter.init through its own route-map cache. A table whose package is not
 * in the build yet is left out.
 */
object RouteTables {
    private val tables = listOf(
        "Root\$\$arouterapi", "Providers\$\$arouterapi",
        "Root\$\$app_main",
        "Root\$\$app_product", "Providers\$\$app_product",
        "Root\$\$app_cart", "Providers\$\$app_cart",
        "Root\$\$app_bbs", "Providers\$\$app_bbs",
        "Root\$\$app_account",
    ).map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }

    fun install(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        @Suppress("DEPRECATION")
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", tables.filter { runCatching { Class.forName(it) }.isSuccess }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
    }
}
