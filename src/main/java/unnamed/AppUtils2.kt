/*
 * Reads the app's own version data from PackageManager, opens a URL through a system chooser, and
 * swaps which fragment is visible in a container. The version lookups share getPackageInfo and
 * fall back to null, 0 or an empty name on failure. Fragment switching first hides every other
 * visible fragment and caps it at STARTED. It then adds or shows the target at RESUMED, with each
 * step in its own commitAllowingStateLoss transaction.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * 应用相关
 *
 */
object AppUtils2 {

    /**
     * Any lookup failure is swallowed, so callers see null rather than an exception.
     */
    fun getPackageInfo(context: Context): PackageInfo? {
        var info: PackageInfo? = null
        try {
            info = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (_: Exception) {
        }
        return info
    }

    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Long {
        var versionCode = 0L
        try {
            val packageInfo = getPackageInfo(context)
            // a missing PackageInfo fails the cast and leaves the code at 0
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the long code carries the major version in its upper 32 bits; older
                // releases widen the int code instead.
                packageInfo?.longVersionCode as Long
            } else {
                packageInfo?.versionCode?.toLong() as Long
            }
        } catch (_: Exception) {
        }
        return versionCode
    }

    fun getVersionName(context: Context): String {
        val packageInfo = getPackageInfo(context)
        return packageInfo?.versionName ?: ""
    }

    fun openUrl(context: Context, url: String, title: String = "", callback: ((Int) -> Unit)? = null) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        try {
            val chooser = Intent.createChooser(intent, title)
            // The callback gets 200 only if startActivity returns, and 404 if building or starting
            // the chooser throws, for example when no activity can take the intent.
            context.startActivity(chooser)
            callback?.invoke(200)
        } catch (e: Exception) {
            callback?.invoke(404)
        }
    }

    fun showFragment(fm: FragmentManager, containerId: Int, fragment: Fragment?) {
        if (fragment == null) {
            return
        }
        // Tagging by simple class name means two instances of one class share a tag.
        val tag: String = fragment.javaClass.simpleName
        switchFragment(fm, containerId, fragment, tag)
    }

    fun switchFragment(fm: FragmentManager, containerId: Int, fragment: Fragment?, tag: String) {
        if (fragment == null) {
            return
        }
        var current: Fragment? = null
        // current ends as the last non-hidden fragment in list order; if several were visible, all
        // but the target are hidden here.
        for (f in fm.fragments) {
            if (!f.isHidden) {
                //隐藏并停止当前Fragment
                if (f != fragment) {
                    fm.beginTransaction().hide(f)
                        .setMaxLifecycle(f, Lifecycle.State.STARTED)
                        .commitAllowingStateLoss()
                }
                current = f
            }
        }
        if (current === fragment) {
            return
        }
        val f = fm.findFragmentByTag(tag)
        // The fragment is added when this instance is not already in the manager, even if
        // another instance holds its tag; otherwise it is just shown.
        if (f !== fragment && !fragment.isAdded) {
            //添加并显示新Fragment
            fm.beginTransaction().add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitAllowingStateLoss()
        } else {
            //显示当前Fragment
            fm.beginTransaction().show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitAllowingStateLoss()
        }
    }
}
