/*
 * Records where each gesture went down. Once a move goes farther sideways than the touch slop, and
 * farther sideways than it goes vertically, it declines to intercept so the child keeps the drag.
 * In every other case SwipeRefreshLayout decides.
 */
package com.draletra.xpark.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/** Pull to refresh that leaves horizontal drags (tabs, pagers) to its children. */
class XparkRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> { startX = ev.x; startY = ev.y }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                // For example, past a 16 px slop, a move of 20 px across and 5 px down stays with
                // the child.
                if (dx > touchSlop && dx > abs(ev.y - startY)) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
