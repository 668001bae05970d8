package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A link in a text: drawn in [normalColor], in [pressedColor] while a finger is on it, no underline. */
class TouchableSpan(
    private val normalColor: Int,
    private val pressedColor: Int,
    private val onClick: () -> Unit
) : ClickableSpan() {
    var pressed = false

    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (pressed) pressedColor else normalColor
        ds.isUnderlineText = false
    }
}
