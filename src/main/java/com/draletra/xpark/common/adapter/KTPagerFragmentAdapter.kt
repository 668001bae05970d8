/*
 * Pager adapter with two modes. If a non-empty fragment list is given, it serves those fragments.
 * Otherwise it builds each page from listData through createItemFunc. In both modes, titles come
 * from listData, either through convertFunc or by casting each item to String. setListData swaps
 * the data and notifies the pager.
 */
package com.draletra.xpark.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class KTPagerFragmentAdapter<DATA>(
    fr: FragmentManager,
    private val fragments: List<Fragment> = arrayListOf(),
    behavior: Int = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) : FragmentPagerAdapter(fr, behavior) {

    private var listData: ArrayList<DATA> = arrayListOf()
    private var convertFunc: ((position: Int, data: DATA) -> String)? = null
    private var createItemFunc: ((position: Int, data: DATA) -> Fragment)? = null

    fun setConvert(convert: (position: Int, data: DATA) -> String) {
        this.convertFunc = convert
    }

    fun setCreateItem(createItem: (position: Int, data: DATA) -> Fragment) {
        this.createItemFunc = createItem
    }

    override fun getPageTitle(position: Int): String? {
        return when {
            // An empty listData gives null titles in either mode. If fragments are given, listData
            // must either be empty or hold one entry for each page.
            listData.size == 0 -> null
            convertFunc != null -> convertFunc!!(position, listData[position])
            else -> listData[position] as String
        }
    }

    fun setListData(listData: ArrayList<DATA>) {
        // Clears the old list only when a different instance is passed in, because clearing the
        // same instance would empty the new data too. The old list object is emptied in place.
        if (this.listData !== listData) this.listData.clear()
        this.listData = listData
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // A non-empty fragment list always takes priority, and listData decides the count only
        // when no fragments were given.
        return if (fragments.size == 0) {
            listData.size
        } else {
            fragments.size
        }
    }

    override fun getItem(position: Int): Fragment {
        return if (fragments.size == 0) {
            if (position >= listData.size) {
                throw IndexOutOfBoundsException("listData.size = ${listData.size}， position = $position")
            }
            // In list mode, setCreateItem must be called before the pager asks for pages, or the
            // !! throws NullPointerException.
            createItemFunc!!(position, listData[position])
        } else {
            this.fragments[position]
        }
    }

}
