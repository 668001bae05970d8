/*
 * Binds each order product into a plain row. OrderListAdapter uses it as the nested list inside
 * its rows, and it registers no child-click ids and applies no position-based styling.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutOrderProductBinding
import com.draletra.xpark.common.entity.order.OrderProductBean

/**
 * 订单商品信息 Adapter.
 */
class OrderProductAdapter :
    BaseQuickAdapter<OrderProductBean, BaseDataBindingHolder<LayoutOrderProductBinding>>
        (R.layout.layout_order_product) {

    override fun convert(
        holder: BaseDataBindingHolder<LayoutOrderProductBinding>,
        item: OrderProductBean
    ) {
        holder.dataBinding?.run {
            orderProduct = item

            // Executes the pending binding now, so a recycled row does not briefly show the
            // previous product.
            executePendingBindings()
        }
    }
}
