/*
 * Draws a pill-shaped badge at the top right of the view it is bound to, sized from the text's
 * font metrics plus padding. bindTarget adds it as a full-size overlay child. Each setter changes
 * a paint or a size, redraws, and returns the badge for chaining. Empty text hides the view and
 * skips drawing.
 */
package com.draletra.xpark.common.widget.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.BadgeView

/**
 * A count badge at the top end corner of its target. The badge is an overlay child of the target
 * (or of a frame put in the target's place when the target is not a ViewGroup).
 */
class QBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), BadgeView {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textAlign = Paint.Align.CENTER }
    /**
     * Padding and offsets are stored in pixels; the setters convert from dp or sp only when their
     * flag says so.
     */
    private var padding = dp(4f)
    private var offsetX = dp(1f)
    private var offsetY = dp(1f)
    private var text: String = ""

    init {
        textPaint.textSize = sp(10f)
    }

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)
    private fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, resources.displayMetrics)

    /** The text shown, "" when hidden. */
    fun getBadgeText(): String = text

    override fun bindTarget(target: View): BadgeView = apply {
        (parent as? ViewGroup)?.removeView(this)
        // A target that is not a ViewGroup is swapped for a FrameLayout at the same index with the
        // target's layout params, and the target fills that frame. The target must already have a
        // ViewGroup parent, as the cast requires.
        val host = target as? ViewGroup ?: FrameLayout(context).also { frame ->
            val parent = target.parent as ViewGroup
            val index = parent.indexOfChild(target)
            parent.removeView(target)
            parent.addView(frame, index, target.layoutParams)
            frame.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        host.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun setBadgeBackgroundColor(color: Int): BadgeView = apply { backgroundPaint.color = color; invalidate() }

    override fun setBadgePadding(padding: Float, isDpValue: Boolean): BadgeView = apply {
        this.padding = if (isDpValue) dp(padding) else padding; invalidate()
    }

    override fun setShowShadow(showShadow: Boolean): BadgeView = apply {
        if (showShadow) backgroundPaint.setShadowLayer(dp(1f), 0f, dp(1f), 0x33000000) else backgroundPaint.clearShadowLayer()
        invalidate()
    }

    override fun setBadgeTextSize(size: Float, isSpValue: Boolean): BadgeView = apply {
        textPaint.textSize = if (isSpValue) sp(size) else size; invalidate()
    }

    override fun setGravityOffset(offsetX: Float, offsetY: Float, isDpValue: Boolean): BadgeView = apply {
        this.offsetX = if (isDpValue) dp(offsetX) else offsetX
        this.offsetY = if (isDpValue) dp(offsetY) else offsetY
        invalidate()
    }

    /**
     * Counts above 99 show as "99+", and zero or negative counts hide the badge: 5 gives "5" and
     * 150 gives "99+".
     */
    override fun setBadgeNumber(number: Int): BadgeView =
        setBadgeText(if (number <= 0) "" else if (number > 99) "99+" else number.toString())

    override fun setBadgeText(text: String?): BadgeView = apply {
        this.text = text ?: ""
        visibility = if (this.text.isEmpty()) GONE else VISIBLE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (text.isEmpty()) return
        val metrics = textPaint.fontMetrics
        val textHeight = metrics.descent - metrics.ascent
        // The height is the text height plus one padding, and the width is at least that height.
        // One digit therefore draws a circle, and longer text draws a stretched pill with padding
        // on each side.
        val height = textHeight + padding
        val width = maxOf(height, textPaint.measureText(text) + padding * 2)
        val right = this.width - offsetX
        val rect = RectF(right - width, offsetY, right, offsetY + height)
        canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint)
        // The baseline is moved down by half of ascent plus descent so the glyphs sit vertically
        // centred in the rectangle.
        canvas.drawText(text, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint)
    }
}
