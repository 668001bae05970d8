/*
 * Renders TotalBean rows through data binding. Each row's nested recyclerView is given one shared,
 * lazily created PriceSubTotalAdapter, and each row also gets its layout position as a flag.
 */
package com.draletra.xpark.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.common.R
import com.draletra.xpark.common.databinding.LayoutPriceInfoBinding
import com.draletra.xpark.common.entity.cart.TotalBean

class PriceInfoAdapter :
    BaseQuickAdapter<TotalBean, BaseDataBindingHolder<LayoutPriceInfoBinding>>(R.layout.layout_price_info) {


    /**
     * There is one instance for all rows, so every row's nested list shows the same sub-total
     * data, filled by whoever uses subTotalAdapter.
     */
    val subTotalAdapter by lazy {
        PriceSubTotalAdapter()
    }

    override fun convert(holder: BaseDataBindingHolder<LayoutPriceInfoBinding>, item: TotalBean) {
        holder.dataBinding?.recyclerView?.adapter = subTotalAdapter

        holder.dataBinding?.let {
            // The flag is the row's current layout position, so it changes when rows above it are
            // inserted or removed.
            it.setFlag(holder.layoutPosition)
            it.setTotal(item)
        }
    }
}
