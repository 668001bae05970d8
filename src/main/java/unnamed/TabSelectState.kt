package unnamed

import com.google.android.material.tabs.TabLayout

/** The tab-selection callbacks of a TabLayout, set as a small DSL: `onSelectState { onTabSelected { position } }`. */
class TabSelectState : TabLayout.OnTabSelectedListener {
    private var selected: (TabLayout.Tab.() -> Unit)? = null

    fun onTabSelected(block: TabLayout.Tab.() -> Unit) {
        selected = block
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        selected?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

fun TabLayout.onSelectState(block: TabSelectState.() -> Unit) {
    addOnTabSelectedListener(TabSelectState().apply(block))
}
