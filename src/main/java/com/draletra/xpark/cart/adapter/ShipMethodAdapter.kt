/*
 * Shows shipping methods as data-bound rows, each told its position, from a list supplied at
 * construction.
 */
package com.draletra.xpark.cart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.LayoutShipMethodBinding
import com.draletra.xpark.common.entity.ShipMethodBean

/**
 * The list is passed to the base adapter up front, so rows are present without a later data call.
 */
class ShipMethodAdapter(data: MutableList<ShipMethodBean>) :
BaseQuickAdapter<ShipMethodBean, BaseDataBindingHolder<LayoutShipMethodBinding>>
    (R.layout.layout_ship_method, data) {

    override fun convert(holder: BaseDataBindingHolder<LayoutShipMethodBinding>, item: ShipMethodBean) {
        holder.dataBinding?.apply {
            setShipMethod(item)
            setIndex(holder.layoutPosition)
            executePendingBindings()
        }
    }
}
