/*
 * Binds each AddressBean into layout_address_book through data binding. Every row receives the
 * adapter's constructor type. Taps on btnEdit reach the base adapter's child-click listener.
 */
package com.draletra.xpark.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.common.R
import com.draletra.xpark.common.databinding.LayoutAddressBookBinding
import com.draletra.xpark.common.entity.AddressBean

class AddressBookAdapter(private val type: Int) :
    BaseQuickAdapter<AddressBean, BaseDataBindingHolder<LayoutAddressBookBinding>>(R.layout.layout_address_book) {

    init{
        addChildClickViewIds(R.id.btnEdit)
    }

    override fun convert(holder: BaseDataBindingHolder<LayoutAddressBookBinding>, item: AddressBean) {
        holder.dataBinding?.let {
            // The position variable gets the adapter-wide type, not the row index, so all rows get
            // the same value.
            it.position = type
            it.addressBean = item
        }
    }
}
