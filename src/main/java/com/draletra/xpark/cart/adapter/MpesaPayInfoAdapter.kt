/*
 * Shows each prebuilt styled text line of M-Pesa payment instructions as its own data-bound row.
 * The spans are created by the caller, so this adapter only binds each line and flushes the
 * binding.
 */
package com.draletra.xpark.cart.adapter

import android.text.SpannableString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.LayoutMpesePayInfoBinding

class MpesaPayInfoAdapter : BaseQuickAdapter<SpannableString, BaseDataBindingHolder<LayoutMpesePayInfoBinding>>
    (R.layout.layout_mpese_pay_info) {
    
    override fun convert(holder: BaseDataBindingHolder<LayoutMpesePayInfoBinding>, item: SpannableString) {
        holder.dataBinding?.apply {
            setPayInfo(item)
            executePendingBindings()
        }
    }
}
