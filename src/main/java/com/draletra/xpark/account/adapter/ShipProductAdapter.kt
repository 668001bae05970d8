/*
 * Binds each shipped product into a row. LogisticsAdapter uses it as the nested product list of a
 * shipment card.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutShipProductBinding
import com.draletra.xpark.common.entity.order.ShipProductBean

/**
 * 物流商品信息 Adapter.
 */
class ShipProductAdapter :
    BaseQuickAdapter<ShipProductBean, BaseDataBindingHolder<LayoutShipProductBinding>>
        (R.layout.layout_ship_product) {

    override fun convert(
        holder: BaseDataBindingHolder<LayoutShipProductBinding>,
        item: ShipProductBean
    ) {
        holder.dataBinding?.run {
            setProduct(item)

            // Flushes the binding now, so a recycled row never shows the earlier product for a
            // frame.
            executePendingBindings()
        }
    }
}
