/*
 * Shows one status tab's orders in a RecyclerView backed by OrderListViewModel. The status comes
 * from the "TYPE" argument, and the view model's two LiveData streams either replace the adapter
 * contents or append to them. Tapping an item child opens the order detail route with that order's
 * entity_id. onResume reloads from page 1 when the enabled flag is set.
 */
package com.draletra.xpark.account.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.draletra.xpark.account.R
import com.draletra.xpark.account.adapter.OrderListAdapter
import com.draletra.xpark.account.databinding.FragmentOrderStatusBinding
import com.draletra.xpark.common.helper.ListItemDecoration
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseFragment
import unnamed.DensityUtils
import com.alibaba.android.arouter.launcher.ARouter

class OrderStatusFragment : BaseFragment<FragmentOrderStatusBinding>() {

    private val adapter by lazy { OrderListAdapter() }

    private val viewModel by lazy { createViewModel(OrderListViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_status
    }

    override fun addViewModelObserve() {
        viewModel.orders.observe(viewLifecycleOwner, Observer {
            // A null list is ignored rather than clearing the adapter.
            if (it == null) return@Observer
            adapter.setList(it)
        })
        viewModel.appendedOrders.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            // Appends only the new page, which keeps the rows already loaded.
            adapter.addData(it)
        })
    }

    override fun bindDefaultData() {
        // getString's default covers a missing key, and the elvis operator covers absent
        // arguments, so status falls back to "all" either way.
        viewModel.status = arguments?.getString("TYPE", "all") ?: "all"
        binding.setViewModel(viewModel)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        adapter.setOnItemChildClickListener { _, _, position ->
            val orderData = adapter.data[position]
            // Items without an entity_id are skipped, since the detail screen is opened by that
            // id.
            if (TextUtils.isEmpty(orderData.entity_id)) return@setOnItemChildClickListener
            ARouter.getInstance().build("/account/OrderDetailsActivity")
                .withString("DATA", orderData.entity_id).navigation()
        }
        (binding.rvOrderList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvOrderList.addItemDecoration(
            ListItemDecoration(
                DensityUtils.dpToPx(10),
                1,
                true
            )
        )
        binding.rvOrderList.adapter = adapter
        GAUtils.gaOpenScreen(activity, "ORDER_STATUS", "APP_ORDER_LIST")
    }

    override fun onResume() {
        super.onResume()
        // Reload once when flagged, then clear the flag
        if (enabled) {
            // retry resets the list to page 1 and replaces the adapter contents through orders.
            viewModel.retry()
        }
        enabled = false
    }
}
