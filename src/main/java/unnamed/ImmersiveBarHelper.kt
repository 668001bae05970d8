package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.draletra.xpark.common.widget.TitleBarView

/**
 * Edge-to-edge screens: content is drawn under transparent status and navigation bars, the bars'
 * icons are made dark or light, and a title bar (or any view) is padded below the status bar.
 */
object ImmersiveBarHelper {

    /** Receives the bar heights (and the keyboard height) whenever the window insets change. */
    interface InsetsCallback {
        fun getStatusAndNavBarHeight(statusBarHeight: Int, navigationBarHeight: Int)
        fun getImeHeight(height: Int)
    }

    /**
     * @param isDarkFont dark status-bar icons (for a light screen)
     * @param isDarkNavIcon dark navigation-bar icons
     * @param fitsSystemWindows keep the content out of the bars instead of drawing under them
     * @param hideNavigation hide the navigation bar
     * @param statusView a title bar or view to pad below the status bar
     */
    @JvmStatic
    @JvmOverloads
    fun applyFullScreen(
        activity: Activity,
        isDarkFont: Boolean = true,
        isDarkNavIcon: Boolean = true,
        fitsSystemWindows: Boolean = false,
        hideNavigation: Boolean = false,
        statusView: View? = null,
        callback: InsetsCallback? = null,
    ) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindows)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        setAppearanceLightBars(activity, isDarkFont, isDarkNavIcon)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (hideNavigation) controller.hide(WindowInsetsCompat.Type.navigationBars())
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            when (statusView) {
                null -> {}
                is TitleBarView -> statusView.setStatusBarPadding(bars.top)
                else -> statusView.setPadding(statusView.paddingLeft, bars.top, statusView.paddingRight, statusView.paddingBottom)
            }
            callback?.getStatusAndNavBarHeight(bars.top, bars.bottom)
            callback?.getImeHeight(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            ViewCompat.onApplyWindowInsets(v, insets)
        }
        ViewCompat.requestApplyInsets(window.decorView)
    }

    /** The most used form: a light screen with its title bar below the status bar. */
    @JvmStatic
    fun setFullScreenWithTitleBar(activity: Activity, isDarkFont: Boolean, titleBar: View?) =
        applyFullScreen(activity, isDarkFont, true, false, false, titleBar, null)

    @JvmStatic
    fun setAppearanceLightBars(activity: Activity, isDarkFont: Boolean, isDarkNavIcon: Boolean) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        controller.isAppearanceLightStatusBars = isDarkFont
        controller.isAppearanceLightNavigationBars = isDarkNavIcon
    }

    /** A dialog window drawn edge to edge, [content] padded out of the bars and the keyboard. */
    @JvmStatic
    @JvmOverloads
    fun setupWindowInsets(window: Window?, content: View, callback: InsetsCallback? = null) {
        window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, maxOf(bars.bottom, ime))
            callback?.getStatusAndNavBarHeight(bars.top, bars.bottom)
            callback?.getImeHeight(ime)
            insets
        }
    }

    @JvmStatic
    fun setupEdgeToEdge(window: Window?, content: View) = setupWindowInsets(window, content, null)

    @JvmStatic
    fun setupEdgeToEdge(activity: Activity, content: View) = setupWindowInsets(activity.window, content, null)
}
