/*
 * Adds View helpers: a click listener that drops clicks arriving too soon, using times shared
 * through ClickRecord, and a text reader that works only on TextViews.
 */
package unnamed

import android.view.View
import android.widget.TextView

fun View.setClickDelay(delay: Long = 1000, block: () -> Unit) {
    setOnClickListener {
        // A view whose hashCode equals ClickRecord.viewHash runs on every click, with no delay
        // check.
        if (hashCode() == ClickRecord.viewHash) {
            ClickRecord.lastClickTime = System.currentTimeMillis()
            block()
        } else if (System.currentTimeMillis() - ClickRecord.lastClickTime > delay) {
            ClickRecord.lastClickTime = System.currentTimeMillis()
            block()
        }
    }
}

fun View.toText(): String {
    return if (this is TextView) {
        this.text?.toString()?.trim() ?: ""
    } else ""
}
