package unnamed

import android.view.View

/** A count badge drawn over a target view (QBadgeView). Setters return the badge for chaining. */
interface BadgeView {
    fun bindTarget(target: View): BadgeView
    fun setBadgeBackgroundColor(color: Int): BadgeView
    fun setBadgePadding(padding: Float, isDpValue: Boolean): BadgeView
    fun setShowShadow(showShadow: Boolean): BadgeView
    fun setBadgeTextSize(size: Float, isSpValue: Boolean): BadgeView
    fun setGravityOffset(offsetX: Float, offsetY: Float, isDpValue: Boolean): BadgeView
    /** 0 hides the badge; above 99 shows "99+". */
    fun setBadgeNumber(number: Int): BadgeView
    /** Empty text hides the badge. */
    fun setBadgeText(text: String?): BadgeView
}
