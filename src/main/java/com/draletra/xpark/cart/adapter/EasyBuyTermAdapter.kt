/*
 * Lists instalment-term options as data-bound rows, each told its position. selectTerm moves the
 * selected flag from the previously chosen term to the new one, matched by productFeeId.
 */
package com.draletra.xpark.cart.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.LayoutEasyBuyTermBinding
import com.draletra.xpark.common.entity.EasyBuyTermBean

class EasyBuyTermAdapter : BaseQuickAdapter<EasyBuyTermBean, BaseDataBindingHolder<LayoutEasyBuyTermBinding>>
    (R.layout.layout_easy_buy_term) {

    /**
     * productFeeId of the term that selectTerm last marked; empty means nothing has been marked
     * through this adapter yet.
     */
    private var selectedProductFeeId: String = ""

    override fun convert(holder: BaseDataBindingHolder<LayoutEasyBuyTermBinding>, item: EasyBuyTermBean) {
        holder.dataBinding?.apply {
            setEasyBuyTerm(item)
            setIndex(holder.layoutPosition)
            executePendingBindings()
        }
    }

    /**
     * 选中分期方案
     */
    fun selectTerm(value: String) {
        // The old flag is cleared first, so choosing the same id again clears it and then sets it
        // back. Only flags change and no notify is sent, so the caller must refresh the rows.
        if (!TextUtils.isEmpty(selectedProductFeeId)) {
            data.find { it.productFeeId == selectedProductFeeId }?.let { it.selected = false }
        }
        data.find { it.productFeeId == value }?.let { it.selected = true }
        selectedProductFeeId = value
    }
}
