/*
 * Binds each shipment into a row that nests two child lists: its shipped products and its tracking
 * steps. Each list is shown only when it is non-empty. Taps on rlShipInfo go to the child-click
 * listener.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutLogisticsBinding
import com.draletra.xpark.common.entity.order.ShipmentInfoBean

/**
 * 物流跟踪 Adapter.
 */
class LogisticsAdapter :
    BaseQuickAdapter<ShipmentInfoBean, BaseDataBindingHolder<LayoutLogisticsBinding>>
        (R.layout.layout_logistics) {

    init {
        addChildClickViewIds(R.id.rlShipInfo)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutLogisticsBinding>,
        item: ShipmentInfoBean
    ) {
        holder.dataBinding?.run {
            setShipment(item)

            setProductsVisible(!item.products.isNullOrEmpty())

            // The nested adapter is stored on the binding and created once per holder. A recycled
            // row reuses it, and setList swaps in this shipment's products.
            if (productAdapter == null) {
                productAdapter = ShipProductAdapter()
            }
            productAdapter!!.setList(item.products)

            setTrackVisible(!item.track_info.isNullOrEmpty())

            // Reused like productAdapter. The track list is replaced on every bind, so a recycled
            // row does not keep another shipment's steps.
            if (trackAdapter == null) {
                trackAdapter = TrackInfoAdapter()
            }
            trackAdapter!!.setList(item.track_info)

            executePendingBindings()
        }
    }
}
