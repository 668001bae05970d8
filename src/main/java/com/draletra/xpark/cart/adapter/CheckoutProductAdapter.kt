/*
 * Binds each cart item shown at checkout into a data-bound row. The row also receives its layout
 * position, and the binding is flushed immediately inside convert.
 */
package com.draletra.xpark.cart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.LayoutCheckoutProductBinding
import com.draletra.xpark.common.entity.cart.CartItemBean

class CheckoutProductAdapter : BaseQuickAdapter<CartItemBean, BaseDataBindingHolder<LayoutCheckoutProductBinding>>(R.layout.layout_checkout_product) {
    
    override fun convert(holder: BaseDataBindingHolder<LayoutCheckoutProductBinding>, item: CartItemBean) {
        holder.dataBinding?.apply {
            this.item = item
            // statusFlag receives the adapter position, which counts any header rows ahead of the
            // items.
            this.statusFlag = holder.layoutPosition
            executePendingBindings()
        }
    }
}
