/*
 * Shrinks and fades ViewPager2 pages as they move away from the centre. ViewPager2 calls it for
 * every visible page, and only the page's scaleY and alpha change.
 */
package com.draletra.xpark.common.helper

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScaleTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when {
            // Pages more than one width off-screen get fixed values, so they are already set
            // before they scroll back into range.
            position < -1 -> {
                page.scaleY = 0.9f
                page.alpha = 1.0f
            }
            position <= 1 -> {
                // Near 1, the value is clamped at 0.5 so the alpha formula keeps a floor.
                val scaleFactor = (1 - Math.abs(position)).coerceAtLeast(0.5f)
                if (position < 0) {
                    // Both branches reduce to 1 - 0.15·|position|. At 0.5 this gives scaleY 0.925,
                    // and at ±1 it gives 0.85.
                    page.scaleY = 1 + 0.15f * position
                } else {
                    page.scaleY = 1 - 0.15f * position
                }
                // At position 0 alpha is 1. At 0.5, scaleFactor 0.5 gives 0.5 + (-0.25)·0.5 =
                // 0.375.
                page.alpha = (0.5f + (((scaleFactor - 0.6f) / (1 - 0.6f)) * (1 - 0.5f)))
            }
            else -> {
                page.scaleY = 0.9f
                page.alpha = 1.0f
            }
        }
    }
}
