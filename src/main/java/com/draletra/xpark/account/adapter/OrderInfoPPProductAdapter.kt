/*
 * Binds each product line of an order package to its layout through data binding.
 * OrderInfoPPAdapter uses it as the nested list inside its rows, and it can be seeded with an
 * initial list.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutOrderInfoPpProductBinding
import com.draletra.xpark.common.entity.order.OrderProductPPBean

/**
 * Order Product 商品信息 Adapter.
 */
class OrderInfoPPProductAdapter(data: MutableList<OrderProductPPBean>? = null) :
    BaseQuickAdapter<OrderProductPPBean, BaseDataBindingHolder<LayoutOrderInfoPpProductBinding>>
        (R.layout.layout_order_info_pp_product, data) {

    override fun convert(
        holder: BaseDataBindingHolder<LayoutOrderInfoPpProductBinding>,
        item: OrderProductPPBean
    ) {
        holder.dataBinding?.run {
            orderProduct = item

            // Flushes the binding at once, so a recycled row shows this product line on its first
            // draw rather than a frame later.
            executePendingBindings()
        }
    }
}
