/*
 * Shows each exchange entry as a data-bound coin row, and exposes a slot where callers can hold
 * the chosen entry.
 */
package com.draletra.xpark.cart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.LayoutCoinsBinding
import com.draletra.xpark.common.entity.ExchangeBean

class CoinsAdapter : BaseQuickAdapter<ExchangeBean, BaseDataBindingHolder<LayoutCoinsBinding>>(R.layout.layout_coins) {

    init {
        // Registering btnEdit routes taps on that button to the adapter's child-click listener
        // instead of the whole-row click.
        addChildClickViewIds(R.id.btnEdit)
    }

    var selectedCoin: ExchangeBean? = null

    override fun convert(holder: BaseDataBindingHolder<LayoutCoinsBinding>, item: ExchangeBean) {
        holder.dataBinding?.apply {
           setExchange(item)
        }
    }
}
