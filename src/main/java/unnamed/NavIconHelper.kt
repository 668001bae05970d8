package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Sets a bottom-bar item's icon: one picture when the tab is not selected, another when it is. */
object NavIconHelper {

    /** Icons from resources: [normalRes] unselected, [pressRes] selected. */
    fun setNormalPress(context: Context, normalRes: Int, pressRes: Int, item: MenuItem) {
        item.icon = states(ContextCompat.getDrawable(context, normalRes), ContextCompat.getDrawable(context, pressRes))
    }

    /** Icons from the server: [urlA] unselected, [urlB] selected; set once both have loaded. */
    fun setSides(context: Context, urlA: String, urlB: String, item: MenuItem) {
        val loaded = arrayOfNulls<Drawable>(2)
        listOf(urlA, urlB).forEachIndexed { index, url ->
            Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    loaded[index] = resource
                    if (loaded[0] != null && loaded[1] != null) item.icon = states(loaded[0], loaded[1])
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    private fun states(normal: Drawable?, pressed: Drawable?) = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_checked), pressed)
        addState(intArrayOf(), normal)
    }
}
