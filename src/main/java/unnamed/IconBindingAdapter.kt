package unnamed

import android.content.res.ColorStateList
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Image binding adapters of the data-binding layouts. */
object IconBindingAdapter {

    /** Loads the image at [url]; an empty url leaves the view as it is. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(view).load(url).into(view)
    }

    /** Loads the icon at [url], showing [placeholder] meanwhile and instead of an empty url. */
    @JvmStatic
    @JvmOverloads
    fun loadIcon(view: ImageView, url: String?, placeholder: Int = 0) {
        if (url.isNullOrEmpty()) {
            if (placeholder != 0) view.setImageResource(placeholder)
            return
        }
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /** Tints the icon with [color]. */
    @JvmStatic
    fun setTint(view: ImageView, color: Int) {
        view.imageTintList = ColorStateList.valueOf(color)
    }

    /** An expand arrow: turned over while [expanded]. */
    @JvmStatic
    fun setExpandedIcon(view: ImageView, expanded: Boolean?) {
        view.rotation = if (expanded == true) 180f else 0f
    }

    /** The icon from a drawable or mipmap resource; null leaves it as it is. */
    @JvmStatic
    fun setIcon(view: ImageView, resId: Int?) {
        resId?.let { view.setImageResource(it) }
    }
}
