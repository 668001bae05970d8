/*
 * Shows the coupon list for one tab. The tab position from the arguments is passed to
 * CouponAdapter and also picks the coupon type that CouponViewModel requests. The view model's
 * couponList LiveData pushes each result into the adapter.
 */
package com.draletra.xpark.account.coupon

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.draletra.xpark.account.databinding.FragmentCouponBinding
import com.draletra.xpark.common.adapter.CouponAdapter
import com.draletra.xpark.common.helper.ListItemDecoration
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseFragment
import unnamed.DensityUtils
import com.draletra.xpark.account.R

class CouponFragment : BaseFragment<FragmentCouponBinding>() {

    internal val viewModel: CouponViewModel by lazy { createViewModel(CouponViewModel::class.java) }
    override fun getLayoutId() = R.layout.fragment_coupon
    /**
     * Missing arguments fall back to position 0, the first tab.
     */
    private val position: Int by lazy { arguments?.getInt("DATA") ?: 0 }
    private val adapter: CouponAdapter by lazy { CouponAdapter(position) }

    override fun addViewModelObserve() {
        viewModel.couponList.observe(viewLifecycleOwner, Observer{ list ->
            list?:return@Observer
            adapter.setList(list)
        })
    }

    override fun bindDefaultData() {
        binding.setViewModel(viewModel)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvCouponList.addItemDecoration(ListItemDecoration(DensityUtils.dpToPx(10), 1, true))
        (binding.rvCouponList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvCouponList.adapter = adapter
        GAUtils.gaOpenScreen(activity, "COUPON", "APP_CHECKOUT")
    }

    override fun onResume() {
        super.onResume()
        // Loading runs only while enabled is true, and the flag is cleared right after. Later
        // resumes, such as coming back from another screen, do not reload unless the flag is set
        // again.
        if(enabled){
            // the first tab lists available coupons, the other one expired coupons
            viewModel.loadCoupons(if(position == 0) "0" else "2")
        }
        enabled = false
    }
}
