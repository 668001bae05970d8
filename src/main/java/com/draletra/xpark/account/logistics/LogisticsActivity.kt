/*
 * Shows the list of shipments passed in the intent under "DATA", keeping one shipment expanded at
 * a time. initView creates the adapter, hooks up the expand-on-click behaviour and attaches it to
 * the list. bindDefaultData then fills the adapter, so it needs initView to have run first,
 * because adapter is lateinit.
 */
package com.draletra.xpark.account.logistics

import android.os.Bundle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.adapter.LogisticsAdapter
import com.draletra.xpark.account.databinding.ActivityLogisticsBinding
import com.draletra.xpark.common.entity.order.ShipmentInfoBean
import com.draletra.xpark.common.helper.ListItemDecoration
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseActivity
import unnamed.DensityUtils
import unnamed.ImmersiveBarHelper

@Route(path = "/account/LogisticsActivity")
class LogisticsActivity : BaseActivity<ActivityLogisticsBinding>() {
    override fun getLayoutId() = R.layout.activity_logistics

    private lateinit var adapter: LogisticsAdapter

    override fun bindDefaultData() {
        // The cast is unchecked; a missing extra yields null here.
        val data =
            intent.getSerializableExtra("DATA") as ArrayList<ShipmentInfoBean>?
        if (data.isNullOrEmpty()) {
            finish()
            return
        }
        // The first shipment starts expanded so something is open on entry.
        data[0].expanded = true
        adapter.setList(data)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBarView)
        binding.titleBarView.setOnBackListener { finish() }
        adapter = LogisticsAdapter()
        // Only the clicked shipment stays expanded
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, shipment ->
                shipment.expanded = position == index
            }
        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.addItemDecoration(
            ListItemDecoration(
                DensityUtils.dpToPx(10), 1, true
            )
        )
        binding.recyclerView.adapter = adapter
        // Records an analytics screen-open event for this page.
        GAUtils.gaOpenScreen(this, "Logistics", "APP_LOGISTICS")
    }
}
