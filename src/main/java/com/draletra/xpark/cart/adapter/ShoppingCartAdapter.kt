/*
 * Binds cart rows with a background chosen by each row's place among the real items, a zero-based
 * index and the shared edit-mode flag. Header and footer counts are subtracted throughout so only
 * cart items decide shape and index. Turning edit mode on or off redraws every row.
 */
package com.draletra.xpark.cart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.LayoutShoppingCartItemBinding
import com.draletra.xpark.common.entity.cart.CartItemBean

class ShoppingCartAdapter : BaseQuickAdapter<CartItemBean, BaseDataBindingHolder<LayoutShoppingCartItemBinding>>
    (R.layout.layout_shopping_cart_item) {

    init {
        // Image, checkbox and both quantity buttons report through the child-click listener, so
        // the screen can tell them apart from a row tap.
        addChildClickViewIds(R.id.imageView,R.id.cbSelect,R.id.btnAddNum, R.id.btnMinusNum)
    }

    private var editMode = false

    override fun convert(holder: BaseDataBindingHolder<LayoutShoppingCartItemBinding>, item: CartItemBean) {
        holder.dataBinding?.apply {
            val position = holder.layoutPosition
            this.data = item
            //根据item位置选择背景
            val backgroundRes : Int = if (itemCount - headerLayoutCount - footerLayoutCount == 1) {
                R.drawable.round10_white_bg
            } else {
                when (position - headerLayoutCount) {
                    0 -> {
                        R.drawable.round10_top_white
                    }
                    itemCount - headerLayoutCount - footerLayoutCount - 1 -> {
                        R.drawable.round10_bottom_white
                    }else -> {
                        R.color.white
                    }
                }
            }

            // The layout's position variable receives the background resource id, and qty receives
            // the zero-based index among cart items.
            this.position = backgroundRes
            this.qty = position - headerLayoutCount
            this.selectedBoolean = this@ShoppingCartAdapter.editMode
            executePendingBindings()
        }
    }

    /**
     * Every row reads editMode while binding, so a full refresh is needed for the change to show
     * on rows already on screen.
     */
    fun setEditMode(isEdit: Boolean) {
        editMode = isEdit
        notifyDataSetChanged()
    }
}
