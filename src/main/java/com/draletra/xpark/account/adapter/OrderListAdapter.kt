/*
 * Binds each order into a row with a nested product list. Taps on btnViewOrder go to the
 * child-click listener.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutOrderBinding
import com.draletra.xpark.common.entity.order.OrderDataBean

/**
 * 订单列表 Adapter.
 */
class OrderListAdapter :
    BaseQuickAdapter<OrderDataBean, BaseDataBindingHolder<LayoutOrderBinding>>
        (R.layout.layout_order) {

    init {
        addChildClickViewIds(R.id.btnViewOrder)
    }

    override fun convert(holder: BaseDataBindingHolder<LayoutOrderBinding>, item: OrderDataBean) {
        holder.dataBinding?.run {
            setOrder(item)

            // The nested OrderProductAdapter lives on the binding and is made once per holder. It
            // gets the order's items on every bind, so a recycled row does not keep another
            // order's products.
            if (productAdapter == null) {
                productAdapter = OrderProductAdapter()
            }
            productAdapter!!.setList(item.items)

            executePendingBindings()
        }
    }
}
