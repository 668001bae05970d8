/*
 * Renders each CouponExchangeBean as a row through data binding, with BaseQuickAdapter inflating
 * the layout and holding the list.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutCouponExchangeBinding
import com.draletra.xpark.common.entity.CouponExchangeBean

/**
 * 优惠券兑换 Adapter.
 */
class CouponExchangeAdapter :
    BaseQuickAdapter<CouponExchangeBean, BaseDataBindingHolder<LayoutCouponExchangeBinding>>
        (R.layout.layout_coupon_exchange) {

    init {
        // Registers btnExchange so that taps on it reach the adapter's child-click listener, not
        // the row's item click.
        addChildClickViewIds(R.id.btnExchange)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LayoutCouponExchangeBinding>,
        item: CouponExchangeBean
    ) {
        holder.dataBinding?.run {
            setCouponExchange(item)

            // Applies the binding at once, so a recycled row shows the new coupon on its first
            // draw.
            executePendingBindings()
        }
    }
}
