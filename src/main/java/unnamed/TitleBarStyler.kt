package unnamed

import android.view.View

/** Pads a title bar that is drawn under the status bar by the status bar's height. */
object TitleBarStyler {
    @JvmStatic
    fun style(view: View) {
        view.setPadding(view.paddingLeft, DensityUtils.getStatusBarHeight(), view.paddingRight, view.paddingBottom)
    }
}
