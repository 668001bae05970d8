/*
 * Binds favorite items into rows that together read as one rounded card. Each row picks its
 * background from where it sits among the data rows. Taps on btnDelete go to the child-click
 * listener.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutFavoriteBinding
import com.draletra.xpark.common.entity.favorite.FavoriteItemBean

/**
 * 商品收藏 Adapter.
 */
class FavoriteAdapter :
    BaseQuickAdapter<FavoriteItemBean, BaseDataBindingHolder<LayoutFavoriteBinding>>
        (R.layout.layout_favorite) {

    init {
        addChildClickViewIds(R.id.btnDelete)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutFavoriteBinding>,
        item: FavoriteItemBean
    ) {
        holder.dataBinding?.run {
            val position = holder.layoutPosition

            setItem(item)

            // Header and footer rows are excluded from the count. With 1 header and 3 data rows,
            // layout positions 1, 2 and 3 get top, plain white and bottom. A lone data row gets
            // all corners rounded. That check must come first, or the top case would match it.
            setBadgeCount(when {
                (itemCount - headerLayoutCount - footerLayoutCount) == 1 -> {
                    R.drawable.round10_white_bg
                }
                (position - headerLayoutCount) == 0 -> {
                    R.drawable.round10_top_white
                }
                (position - headerLayoutCount) == (itemCount - headerLayoutCount - footerLayoutCount - 1) -> {
                    R.drawable.round10_bottom_white
                }
                else -> {
                    R.color.white
                }
            })

            // Passes the data index (layout position minus headers), so the first favorite gets 0
            // even when a header exists.
            setEditMode(position - headerLayoutCount)

            executePendingBindings()
        }
    }
}
