/*
 * Binds each SubTotalBean into layout_price_sub_total_info, passing the row's layout position as a
 * flag so the layout can vary by position.
 */
package com.draletra.xpark.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.common.R
import com.draletra.xpark.common.databinding.LayoutPriceSubTotalInfoBinding
import com.draletra.xpark.common.entity.cart.SubTotalBean

class PriceSubTotalAdapter :
    BaseQuickAdapter<SubTotalBean, BaseDataBindingHolder<LayoutPriceSubTotalInfoBinding>>(R.layout.layout_price_sub_total_info) {
    override fun convert(holder: BaseDataBindingHolder<LayoutPriceSubTotalInfoBinding>, item: SubTotalBean) {
        holder.dataBinding?.let {
            // layoutPosition is read at bind time and is not updated unless the row is rebound.
            it.setFlag(holder.layoutPosition)
            it.setSubTotal(item)
        }
    }
}
