/*
 * Lists payment methods as data-bound rows, each told its position. selectPayMethod moves the
 * selected flag between items by their code and keeps the current code readable from outside.
 */
package com.draletra.xpark.cart.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.LayoutPayMethodBinding
import com.draletra.xpark.common.entity.PayMethodBean

class PayMethodAdapter : BaseQuickAdapter<PayMethodBean, BaseDataBindingHolder<LayoutPayMethodBinding>>
    (R.layout.layout_pay_method) {

    /**
     * Code last passed to selectPayMethod, kept even if no item matches it; empty until the first
     * selection.
     */
    var selectedCode: String = ""
        private set

    override fun convert(holder: BaseDataBindingHolder<LayoutPayMethodBinding>, item: PayMethodBean) {
        holder.dataBinding?.apply {
            setPayMethod(item)
            setIndex(holder.layoutPosition)
            executePendingBindings()
        }
    }

    /**
     * 选中支付方式
     */
    fun selectPayMethod(value: String) {
        // The previous item is unflagged before the new one is flagged, so re-selecting the same
        // code leaves it selected. No notify happens here; callers redraw afterward.
        if (!TextUtils.isEmpty(selectedCode)) {
            data.find { it.code == selectedCode }?.let { it.selected = false }
        }
        data.find { it.code == value }?.let { it.selected = true }
        selectedCode = value
    }
}
