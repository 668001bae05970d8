package unnamed

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/** Html tags the framework leaves out before Android 7: list items are shown as bullet lines. */
class HtmlTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag.equals("li", ignoreCase = true) && opening) output.append("\n• ")
    }
}
