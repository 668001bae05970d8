/*
 * A LinkMovementMethod that marks the TouchableSpan under the finger as pressed from down until up
 * or cancel, and leaves the tap itself to the base class. One lazily created instance is shared
 * through getInstance.
 */
package unnamed

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/** Lets a text's [TouchableSpan] links be tapped, showing each as pressed while touched. */
class LinkTouchMovementMethod : LinkMovementMethod() {
    /**
     * The span flagged by the last ACTION_DOWN. It is kept so the later up or cancel clears the
     * same span, even if the finger has moved off it.
     */
    private var pressedSpan: TouchableSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = spanAt(widget, buffer, event)?.also { it.pressed = true }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressedSpan?.pressed = false
                pressedSpan = null
            }
        }
        val handled = super.onTouchEvent(widget, buffer, event)
        // With no span under the finger, any selection the base class made is removed so no link
        // stays highlighted.
        if (pressedSpan == null) Selection.removeSelection(buffer)
        widget.invalidate()
        return handled
    }

    private fun spanAt(widget: TextView, buffer: Spannable, event: MotionEvent): TouchableSpan? {
        // Converts the touch point to layout coordinates by removing the padding and adding the
        // scroll offset.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return null
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        return buffer.getSpans(offset, offset, TouchableSpan::class.java).firstOrNull()
    }

    companion object {
        private val shared by lazy { LinkTouchMovementMethod() }

        @JvmStatic
        fun getInstance(): LinkTouchMovementMethod = shared
    }
}
