/*
 * Binds each customer-service entry to its row through data binding, with one bean per row. It
 * registers no child-click ids.
 */
package com.draletra.xpark.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.LayoutOurServiceBinding
import com.draletra.xpark.common.entity.OurServiceBean

/**
 * 客户服务 Adapter.
 */
class OurServiceAdapter :
    BaseQuickAdapter<OurServiceBean, BaseDataBindingHolder<LayoutOurServiceBinding>>
        (R.layout.layout_our_service) {

    override fun convert(
        holder: BaseDataBindingHolder<LayoutOurServiceBinding>,
        item: OurServiceBean
    ) {
        holder.dataBinding?.run {
            setOurService(item)

            // Applies the binding immediately, so a reused row shows the new service entry on its
            // first draw.
            executePendingBindings()
        }
    }
}
