/*
 * Binds tracking steps for the nested list inside LogisticsAdapter rows, and flags the rows at the
 * two ends of the list.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutTrackInfoBinding
import com.draletra.xpark.common.entity.order.TrackInfoBean

/**
 * 物流轨迹信息 Adapter.
 */
class TrackInfoAdapter :
    BaseQuickAdapter<TrackInfoBean, BaseDataBindingHolder<LayoutTrackInfoBinding>>
        (R.layout.layout_track_info) {

    override fun convert(
        holder: BaseDataBindingHolder<LayoutTrackInfoBinding>,
        item: TrackInfoBean
    ) {
        holder.dataBinding?.run {
            setTrackInfo(item)

            // No header offset is subtracted here. With three steps, only layout position 0 is
            // highlighted.
            setHighlighted(holder.layoutPosition == 0)

            // Set true only at itemCount - 1, the final row. With three steps that is position 2,
            // whatever the flag's name implies.
            setFirstItem(holder.layoutPosition == itemCount - 1)

            executePendingBindings()
        }
    }
}
