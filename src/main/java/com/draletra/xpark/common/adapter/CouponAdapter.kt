/*
 * Shows CouponBean rows through data binding, giving every row the same type and canSelect values.
 * Selection is stored on the beans themselves, and selectCoupon keeps at most one selected.
 */
package com.draletra.xpark.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.common.R
import com.draletra.xpark.common.databinding.LayoutCouponBinding
import com.draletra.xpark.common.entity.CouponBean

class CouponAdapter(private val type: Int = 0, private val canSelect: Boolean = false ) :
    BaseQuickAdapter<CouponBean, BaseDataBindingHolder<LayoutCouponBinding>>(R.layout.layout_coupon) {

    init{
        addChildClickViewIds(R.id.rlCouponInfo)
    }

    override fun convert(holder: BaseDataBindingHolder<LayoutCouponBinding>, item: CouponBean) {
        holder.dataBinding?.let {
            it.couponBean = item
            it.position = type
            it.selected = canSelect
        }
    }

    /** Toggles the coupon with the given id and deselects all others. */
    fun selectCoupon(id: String) {
        // Reads the earlier state before the loop clears it. If coupon a is selected,
        // selectCoupon("a") leaves none selected, and selectCoupon("b") selects only b. An unknown
        // id just deselects all. With duplicate ids, only the first match changes. Nothing is
        // notified here, so the caller must refresh the list.
        val state = data.firstOrNull { bean -> bean.id == id }?.selected
        data.forEach {
            it.selected = false
        }
        data.firstOrNull { bean -> bean.id == id }?.selected = state != true
    }

}
