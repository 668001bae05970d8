/*
 * Hosts a two-tab pager of coupon lists under a title bar whose back action closes the screen,
 * with one CouponFragment per tab. Each fragment learns which tab it serves only from the position
 * stored in its arguments under "DATA".
 */
package com.draletra.xpark.account.coupon

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.ActivityCouponListBinding
import com.draletra.xpark.common.adapter.KTPagerFragmentAdapter
import com.draletra.xpark.common.view.BaseActivity
import unnamed.ImmersiveBarHelper

@Route(path = "/account/CouponActivity")
class CouponActivity : BaseActivity<ActivityCouponListBinding>() {

    override fun getLayoutId() = R.layout.activity_coupon_list

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBarView)
        binding.titleBarView.setOnBackListener { finish() }

        val adapter = KTPagerFragmentAdapter<String>(supportFragmentManager)
        adapter.setListData(arrayListOf(getString(R.string.Coupon_Available),
            getString(R.string.Coupon_Expired)))
        // The factory puts the page position into the fragment's arguments, and CouponFragment
        // reads it back there to choose which coupons to request.
        adapter.setCreateItem { position, _ ->
            CouponFragment().apply {
                arguments = Bundle().apply {
                    putInt("DATA", position)
                }
            }
        }

        binding.viewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild a list.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
