/*
 * Shows order products as one rounded card split across rows. It can be given a starting list.
 * Each row gets a background and a selectedState value, both taken from its place among the data
 * rows.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutOrderInfoBinding
import com.draletra.xpark.common.entity.order.OrderProductBean

/**
 * 订单商品 Adapter.
 */
class OrderInfoAdapter(data: MutableList<OrderProductBean>? = null) :
    BaseQuickAdapter<OrderProductBean, BaseDataBindingHolder<LayoutOrderInfoBinding>>
        (R.layout.layout_order_info, data) {

    override fun convert(
        holder: BaseDataBindingHolder<LayoutOrderInfoBinding>,
        item: OrderProductBean
    ) {
        holder.dataBinding?.run {
            val position = holder.layoutPosition

            // Counts data rows only. A single row gets all corners rounded, the first gets top
            // corners, the last gets bottom corners, and the rest get plain white. With no header
            // and 2 rows, positions 0 and 1 get top and bottom.
            statusCode = when {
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
            }

            // selectedState receives the data index, not the raw layout position. The first
            // product gets 0 even when a header is present.
            selectedState = position - headerLayoutCount

            product = item

            executePendingBindings()
        }
    }
}
