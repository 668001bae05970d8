/*
 * Lists coupons that can be bought with points and lets the user exchange one. The view model is
 * bound into the layout for the point count, while its coupons LiveData feeds the adapter. A child
 * click on a row sends that row's ruleId back to the view model, whose response replaces the list.
 */
package com.draletra.xpark.account.point

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.adapter.CouponExchangeAdapter
import com.draletra.xpark.account.databinding.ActivityPointExchangeBinding
import com.draletra.xpark.common.helper.ListItemDecoration
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseActivity

import unnamed.DensityUtils
import unnamed.ImmersiveBarHelper

@Route(path = "/account/PointExchangeActivity")
class PointExchangeActivity : BaseActivity<ActivityPointExchangeBinding>() {

    private val viewModel : PointExchangeViewModel by lazy {
        this.createViewModel(PointExchangeViewModel::class.java)
    }
    private val adapter : CouponExchangeAdapter by lazy { CouponExchangeAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_point_exchange
    }

    override fun addViewModelObserve() {
        viewModel.coupons.observe(this, Observer {
            adapter.setList(it)
        })
    }

    override fun bindDefaultData() {
        // Gives layout expressions access to points and loaded, which are observable fields rather
        // than LiveData.
        binding.setViewModel(viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBarView)
        binding.titleBarView.setOnBackListener { finish() }
        binding.rvPoints.addItemDecoration(ListItemDecoration(DensityUtils.dpToPx(10), 1, true))
        (binding.rvPoints.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter.run {
            // Fires for clicks on a row's child views; position indexes adapter.data, which holds
            // the list last passed to setList.
            setOnItemChildClickListener { _, _, position ->
                val item = adapter.data[position]
                val ruleId = item.ruleId
                // Rows without a ruleId ignore the click, so no exchange request is sent for them.
                if (TextUtils.isEmpty(ruleId)) {
                    return@setOnItemChildClickListener
                }
                viewModel.exchangeCoupon(ruleId)
            }
            binding.rvPoints.adapter = adapter
        }

        GAUtils.gaOpenScreen(this, "POINT", "APP_POINT_EXCHANGE")
    }
}
