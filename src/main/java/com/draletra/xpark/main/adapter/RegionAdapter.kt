/*
 * Shows IRegion items in layout_choose_region rows through data binding and keeps one item flagged
 * selected, tracked by selectedPosition, where -1 means nothing is selected yet. The flag is
 * stored on the items themselves, so a row's layout can read it when it is bound.
 */
package com.draletra.xpark.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.common.entity.region.IRegion
import com.draletra.xpark.main.R
import com.draletra.xpark.main.databinding.LayoutChooseRegionBinding

class RegionAdapter : BaseQuickAdapter<IRegion, BaseDataBindingHolder<LayoutChooseRegionBinding>>(R.layout.layout_choose_region) {

    // Moves the selected flag from the previously selected item to the new one.
    var selectedPosition = -1
        set(position) {
            // Skipped while the value is still -1, as on the first pick, because there is no
            // earlier item to clear.
            if (field != -1) {
                data[field].selected = false
            }
            data[position].selected = true
            field = position
        }

    override fun convert(holder: BaseDataBindingHolder<LayoutChooseRegionBinding>, item: IRegion) {
        holder.dataBinding?.apply {
            setRegion(item)
            executePendingBindings()
        }
    }
}
