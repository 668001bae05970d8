/*
 * Binds each order package as a card row holding two nested lists: its product lines and a
 * four-line price summary. The row background and the hidden value both come from the row's place
 * among the data rows, with headers and footers left out. Both nested adapters are kept on the
 * binding, created once per holder and refilled on every bind, so recycled rows never show another
 * package's data.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutOrderInfoPpBinding
import com.draletra.xpark.common.adapter.PriceInfoAdapter
import com.draletra.xpark.common.entity.cart.TotalBean
import com.draletra.xpark.common.entity.order.OrderPPBean

/**
 * Order Product 信息 Adapter.
 */
class OrderInfoPPAdapter :
    BaseQuickAdapter<OrderPPBean, BaseDataBindingHolder<LayoutOrderInfoPpBinding>>
        (R.layout.layout_order_info_pp) {

    override fun convert(
        holder: BaseDataBindingHolder<LayoutOrderInfoPpBinding>,
        item: OrderPPBean
    ) {
        holder.dataBinding?.run {
            val position = holder.layoutPosition

            // With 1 header and 4 data rows, layout position 4 is data index 3, the last one, so
            // it gets bottom corners. Position 1 is index 0 and gets top corners.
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

            orderPP = item

            // hidden receives the data index (layout position minus headers), not the raw layout
            // position.
            hidden = position - headerLayoutCount

            // Created once per holder and reused after recycling. setList replaces the previous
            // package's product lines.
            if (productAdapter == null) {
                productAdapter = OrderInfoPPProductAdapter()
            }
            productAdapter!!.setList(item.items)

            if (priceInfo == null) {
                priceInfo = PriceInfoAdapter()
            }
            // Builds the summary in a fixed order: subtotal, shipping, discount, grand total. Each
            // TotalBean takes a key string, a label read from string resources through the row's
            // context, and the matching amount from the bean.
            priceInfo!!.setList(arrayListOf(
                TotalBean("subtotal", context.getString(R.string.Order_Subtotal), item.subtotal),
                TotalBean(
                    "shipping",
                    context.getString(R.string.Order_ShipHand),
                    item.shipping_amount
                ),
                TotalBean(
                    "discount ",
                    context.getString(R.string.Order_Discount),
                    item.discount_amount
                ),
                TotalBean(
                    "grand_total",
                    context.getString(R.string.Order_GrandTotal),
                    item.grand_total
                )
            ))

            executePendingBindings()
        }
    }
}
