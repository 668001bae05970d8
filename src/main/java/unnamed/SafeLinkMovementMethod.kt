package unnamed

import android.content.ActivityNotFoundException
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * A LinkMovementMethod whose link taps do not crash when no app can open the link.
 */
class SafeLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(widget, buffer, event)
        } catch (e: ActivityNotFoundException) {
            true
        }
    }
}
