/*
 * Shows a bottom-anchored update prompt built from a VersionBean, and compares the installed
 * localCode with versionMiniCode to decide whether the update is forced. In forced mode the dialog
 * is not cancelable and the second button becomes an exit action; both that button and Back end
 * the app through finishAffinity or by killing the process. In normal mode the later button
 * records the prompt time and a count in SpCacheUtils. The update button tries palmDownloadUrl,
 * then downloadUrl, and opens the Play Store page for this package if starting an activity throws.
 */
package com.draletra.xpark.main.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.draletra.xpark.common.entity.VersionBean
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.main.R

class UpdateDialog(
    private val context: Context,
    private val appVersion: VersionBean,
    private val localCode: Long
) : AppCompatDialog(context, R.style.ServiceDialogStyle) {
    private fun getNavigationBarHeight(context: Context): Int {
        val resources: Resources = context.resources
        // If the system dimen is not found, the id is 0 and the height is 0.
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    private fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resources: Resources = context.resources
        // When the resource is missing, the code falls back to 24dp, for example 72px at density
        // 3.0.
        val resourceId: Int = resources.getIdentifier("status_bar_height_portrait", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        } else {
            result = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                context.resources.displayMetrics
            ).toInt()
        }
        return result
    }

    //判断是否开启了手势导航
    private fun isGestureNavigation(): Boolean {
        var result = false
        try {
            // Only a value of 2 yields true. A missing setting is caught and leaves the result
            // false.
            val mode = Settings.Secure.getInt(context.contentResolver, "navigation_mode")
            result = mode == 2
        } catch (e: Settings.SettingNotFoundException) { }
        return result
    }

    private fun markUpdatePrompted() {
        // In the shown code this is called only by the later button in non-forced mode.
        SpCacheUtils.updateLastTime = System.currentTimeMillis()
        SpCacheUtils.updateCount += 1
    }

    /**
     * localCode below versionMiniCode means a forced update.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_new_update, null)
        setContentView(inflate)

        // A null versionMiniCode becomes 0, so the update is never forced then. With localCode 5
        // and versionMiniCode 7 it is forced; with 7 and 7 it is not.
        val isForeUpdate = localCode < (appVersion.versionMiniCode ?: 0L)
        setCancelable(!isForeUpdate)

        window?.let {
            val contentRoot: LinearLayout = inflate.findViewById(R.id.contentRoot)
            val metric = context.resources.displayMetrics
            val topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 126f, metric).toInt()
            val linearParams = contentRoot.layoutParams as LinearLayout.LayoutParams
            // The target is 126dp minus the status bar height. At density 3.0 with a 72px bar,
            // that is 378 - 72 = 306px.
            linearParams.topMargin = topMargin - getStatusBarHeight(context)
            linearParams.bottomMargin = if (isGestureNavigation()) {
                // With gesture navigation, the margin is |28dp - navigation bar height|, for
                // example |84 - 48| = 36px at density 3.0. abs keeps it non-negative when the bar
                // is taller than 28dp.
                Math.abs(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, metric).toInt() - getNavigationBarHeight(context))
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metric).toInt()
            }
            contentRoot.layoutParams = linearParams

            // The existing attributes are copied first, so only gravity, width and height are
            // overridden and the other window settings are kept.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(it.attributes)
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }

        val versionName = String.format(context.getString(R.string.version_name), appVersion.versionName)
        val tvVersion = inflate.findViewById<TextView>(R.id.tv_version)
        tvVersion.text = versionName

        val tvDescribe = inflate.findViewById<TextView>(R.id.tv_describe)
        tvDescribe.movementMethod = ScrollingMovementMethod.getInstance()
        tvDescribe.text = appVersion.updateDescription

        val tvSize = inflate.findViewById<TextView>(R.id.tv_size)
        val fileSize = String.format(context.getString(R.string.app_size), appVersion.fileSize)
        tvSize.text = fileSize

        val btnUpdate = inflate.findViewById<Button>(R.id.btnUpdate)
        btnUpdate.setOnClickListener {
            var url = ""
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // The analytics event fires before the URL check, so it is also logged when the
                // handler returns early.
                GAUtils.gaUpgradeApp(context, "1", "APP_UPGRADE_DIALOG")
                if (appVersion.palmDownloadUrl.isNullOrEmpty()) {
                    // This returns from the whole click lambda, so the dismiss at the end is
                    // skipped and the dialog stays open.
                    return@setOnClickListener
                }
                url = appVersion.palmDownloadUrl!!
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no app can handle palmDownloadUrl, the code tries downloadUrl when it is an
                // http(s) URL. Otherwise a non-forced dialog is just dismissed.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    if (URLUtil.isNetworkUrl(appVersion.downloadUrl ?: "")) {
                        intent.data = Uri.parse(appVersion.downloadUrl)
                        context.startActivity(intent)
                    } else if (localCode >= (appVersion.versionMiniCode ?: 0L)) {
                        dismiss()
                    }
                }
            } catch (e: Exception) {
                // Any exception from the block above, including a failed startActivity, leads
                // here.
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            // A forced dialog stays open after the attempt, so the user must either update or
            // exit.
            if (!isForeUpdate) {
                dismiss()
            }
        }

        val btnLater = inflate.findViewById<Button>(R.id.btnLater)
        // Both branches set the same update text; only the later button's label differs.
        if (isForeUpdate) {
            btnLater.text = context.getString(R.string.exit_app)
            btnUpdate.text = context.getString(R.string.update_go)
        } else {
            btnLater.text = context.getString(R.string.later)
            btnUpdate.text = context.getString(R.string.update_go)
        }
        btnLater.setOnClickListener {
            if (isForeUpdate) {
                // finishAffinity needs an Activity; any other Context kills the app's own process
                // instead.
                if (context is Activity) {
                    context.finishAffinity()
                } else {
                    val pid = Process.myPid()
                    Process.killProcess(pid)
                }
            } else {
                markUpdatePrompted()
            }
            dismiss()
        }
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (isForeUpdate) {
                    if (context is Activity) {
                        context.finishAffinity()
                    } else {
                        val pid = Process.myPid()
                        Process.killProcess(pid)
                    }
                }
                dismiss()
                true
            } else {
                false
            }
        }
    }

    override fun show() {
        super.show()
    }
}
