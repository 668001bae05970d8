/*
 * Lets a TabLayout listener be written as a block that sets only the callbacks it needs. Callbacks
 * that are never set do nothing when their tab event fires.
 */
package unnamed

import com.google.android.material.tabs.TabLayout

/** DSL over TabLayout.OnTabSelectedListener: onSelectState { onTabSelected { tab -> ... } }. */
class TabSelectState : TabLayout.OnTabSelectedListener {
    private var selected: (TabLayout.Tab.() -> Unit)? = null
    private var unselected: (TabLayout.Tab.() -> Unit)? = null
    private var reselected: (TabLayout.Tab.() -> Unit)? = null

    /**
     * Calling a setter again replaces the block set before.
     */
    fun onTabSelected(block: TabLayout.Tab.() -> Unit) { selected = block }
    fun onTabUnselected(block: TabLayout.Tab.() -> Unit) { unselected = block }
    fun onTabReselected(block: TabLayout.Tab.() -> Unit) { reselected = block }

    override fun onTabSelected(tab: TabLayout.Tab) { selected?.invoke(tab) }
    override fun onTabUnselected(tab: TabLayout.Tab) { unselected?.invoke(tab) }
    override fun onTabReselected(tab: TabLayout.Tab) { reselected?.invoke(tab) }
}

/**
 * Each call adds another listener and does not replace an earlier one, so calling it twice makes
 * both run on every tab event.
 */
fun TabLayout.onSelectState(block: TabSelectState.() -> Unit) {
    addOnTabSelectedListener(TabSelectState().apply(block))
}
