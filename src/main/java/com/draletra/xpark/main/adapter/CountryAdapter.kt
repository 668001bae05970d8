/*
 * Binds each CountryDataBean to a layout_choose_country row through data binding, and calls
 * executePendingBindings so a recycled row shows its new country at once rather than on the next
 * frame.
 */
package com.draletra.xpark.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.common.entity.country.CountryDataBean
import com.draletra.xpark.main.R
import com.draletra.xpark.main.databinding.LayoutChooseCountryBinding

class CountryAdapter : BaseQuickAdapter<CountryDataBean, BaseDataBindingHolder<LayoutChooseCountryBinding>>(R.layout.layout_choose_country) {

    override fun convert(holder: BaseDataBindingHolder<LayoutChooseCountryBinding>, item: CountryDataBean) {
        holder.dataBinding?.apply {
            setCountry(item)
            executePendingBindings()
        }
    }
}
