/*
 * Lets the user type, pick or remove a cart coupon. The "DATA" extra decides the mode: with a
 * code, the field is locked and the button tag is 1 for remove; without one, the field is editable
 * and the tag is 0 for apply. Clicks call CouponUseViewModel. couponLiveData fills the list, and a
 * cartLiveData value is returned under "DATA" with RESULT_OK before the screen closes. Each action
 * also logs a GAUtils event.
 */
package com.draletra.xpark.cart.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.ActivityCouponUseBinding
import com.draletra.xpark.common.adapter.CouponAdapter
import com.draletra.xpark.common.helper.ListItemDecoration
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseActivity
import unnamed.DensityUtils
import unnamed.ImmersiveBarHelper
import unnamed.toText

@Route(path = "/cart/UseCouponActivity")
class CouponUseActivity : BaseActivity<ActivityCouponUseBinding>() {
    private val mInstance by lazy { this }
    private val viewModel by lazy { createViewModel(CouponUseViewModel::class.java) }
    private val adapter by lazy { CouponAdapter(0, true) }
    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_use
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.applyFullScreen(this, true, false, false, statusView = binding.titleBarView, callback = null)
        binding.titleBarView.setOnBackListener {
            finish()
        }

        binding.btnExchange.setOnClickListener {
            // The tag is set in bindDefaultData. It is 1 only when a coupon code came in, so this
            // branch removes the coupon; otherwise the typed code is applied.
            if (it?.tag == 1) { //移除优惠卷
                GAUtils.gaUseCoupon(this@CouponUseActivity, binding.etCouponCode.text.toString(), "COUPON_REMOVE", "APP_COUPON_PAGE")
                viewModel.removeCoupon()
            } else {//使用优惠卷
                val code = binding.etCouponCode.toText()
                // An empty code stops here with a toast, and no request or GA event is sent.
                if (TextUtils.isEmpty(code)) {
                    showToast(R.string.Coupon_CodeTips)
                    return@setOnClickListener
                }
                GAUtils.gaUseCoupon(this@CouponUseActivity, code, "COUPON_APPLY", "APP_COUPON_PAGE")
                viewModel.applyCoupon(code)
            }
        }

        binding.btnConfirm.setOnClickListener {
            // Confirm applies the first selected list item. With nothing selected it removes the
            // coupon, so confirming with no choice clears any applied coupon.
            val select = adapter.data.firstOrNull {
                it.selected
            }
            if (select != null) {
                GAUtils.gaUseCoupon(this@CouponUseActivity, select.code, "COUPON_APPLY", "APP_COUPON_PAGE")
                viewModel.applyCoupon(select.code, select.id)
            } else {
                GAUtils.gaUseCoupon(this@CouponUseActivity, binding.etCouponCode.text.toString(), "COUPON_APPLY", "APP_COUPON_PAGE")
                viewModel.removeCoupon()
            }
        }
        binding.rvCouponList.addItemDecoration(ListItemDecoration(DensityUtils.dpToPx(10), 1, true))
        (binding.rvCouponList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Tapping a child view of an item only changes the selection in the adapter by id. This
        // listener sends no request; Confirm does.
        adapter.setOnItemChildClickListener { _, _, position ->
            GAUtils.gaUseCoupon(mInstance, adapter.data[position].code, "COUPON_CHOOSE", "APP_COUPON_PAGE")
            adapter.selectCoupon(adapter.data[position].id)
        }
        binding.rvCouponList.adapter = adapter
        GAUtils.gaCheckCoupon(this@CouponUseActivity, "APP_COUPON_PAGE")
        GAUtils.gaOpenScreen(this@CouponUseActivity, "COUPON", "APP_COUPON_PAGE")
    }

    override fun addViewModelObserve() {
        viewModel.couponLiveData.observe(this) {
            // map is used only for its side effect. Each item's selected flag is set from is_used,
            // so the coupon already in use shows as chosen.
            it?.let { data ->
                data.map { item ->
                    item.selected = item.is_used == "1"
                }
                adapter.setList(data)
                binding.btnConfirm.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        viewModel.cartLiveData.observe(this) {
            it?.let {
                // The result goes back under the same "DATA" key that carried the incoming coupon
                // code.
                setResult(Activity.RESULT_OK, Intent().putExtra("DATA", it))
                finish()
            }
        }
    }

    override fun bindDefaultData() {
        val coupon = intent.getStringExtra("DATA") ?: ""
        binding.etCouponCode.setText(coupon)
        binding.btnExchange.tag = if (TextUtils.isEmpty(coupon)) {
            binding.etCouponCode.isFocusableInTouchMode = true
            binding.btnExchange.setText(R.string.Coupon_Apply)
            0
        } else {
            binding.etCouponCode.isFocusableInTouchMode = false
            binding.btnExchange.setText(R.string.Coupon_Remove)
            1
        }
    }
}
