/*
 * Spaces grid items evenly in a RecyclerView by working out each item's column from its adapter
 * position and setting that item's offsets. The includeEdge flag chooses whether the outer border
 * also gets the full spacing or only the gaps between items do.
 */
package com.draletra.xpark.common.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListItemDecoration(val spacing: Int, val spanCount: Int, val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val position = parent.getChildAdapterPosition(view)
        // Counts columns from 0 and assumes every item fills one span, so items wider than one
        // span would break the layout.
        val column = position % spanCount

        if (includeEdge) {
            // With spacing 30 and spanCount 3, columns 0, 1 and 2 get left 30, 20 and 10 and right
            // 10, 20 and 30. Each gap between items then adds up to 30, and both outer edges are
            // 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            //第一行需要设置top值
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // With spacing 30 and spanCount 3, left is 0, 10 and 20 and right is 20, 10 and 0.
            // Inner gaps stay at 30 and the outer edges are 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            //第一行不需要设置top值
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
