package unnamed

import android.text.Html
import android.view.View
import android.widget.TextView

/** View binding adapters of the data-binding layouts. */
object ViewBindingAdapters {

    /** A background drawable or colour resource; null or 0 leaves the background as it is. */
    @JvmStatic
    fun bindBackgroundResource(view: View, resId: Int?) {
        if (resId != null && resId != 0) view.setBackgroundResource(resId)
    }

    @JvmStatic
    fun bindSelected(view: View, selected: Boolean?) {
        view.isSelected = selected == true
    }

    /** A square of [size] pixels. */
    @JvmStatic
    fun bindSize(view: View, size: Int) {
        view.layoutParams = view.layoutParams.apply { width = size; height = size }
    }

    @JvmStatic
    fun bindHtmlText(view: TextView, html: String?) {
        view.text = if (html == null) "" else Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    }

    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text ?: ""
    }
}
