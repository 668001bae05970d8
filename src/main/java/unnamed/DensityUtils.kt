/*
 * Converts dp to pixels and reads the screen width and status bar height from
 * Resources.getSystem(), so results follow the whole display rather than any app-level
 * configuration.
 */
package unnamed

import android.content.res.Resources

/** dp and screen sizes of this device (no Context needed). */
object DensityUtils {

    @JvmStatic
    fun density(): Double = Resources.getSystem().displayMetrics.density.toDouble()

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
     * which becomes 28 px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the dimension wasn't found, and the height is then 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
