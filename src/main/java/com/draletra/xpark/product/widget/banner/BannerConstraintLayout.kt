/*
 * Banner container that controls an AutoScrollHandler for a ViewPager. Auto-scrolling pauses while
 * a finger is down and resumes on release or cancel. It also stops when the view leaves the window
 * and restarts when the view is attached again. startAutoPlay must be called before any of this
 * has an effect.
 */
package com.draletra.xpark.product.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import unnamed.AutoScrollHandler

class BannerConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var autoScroller: AutoScrollHandler? = null

    fun startAutoPlay(viewPager: ViewPager, interval: Long) {
        // Stops any earlier handler so that two handlers never drive the pager at once.
        autoScroller?.stop()
        autoScroller = AutoScrollHandler(viewPager, interval)
            .apply { start() }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            autoScroller?.stop()
        } else if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            autoScroller?.start()
        }
        // The event is still passed on, so children such as the pager can still take swipes.
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts a handler created before a detach. Until startAutoPlay has been called this
        // does nothing.
        autoScroller?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoScroller?.stop()
    }

}
