/*
 * A screen showing only a loading indicator reads product id, quantity, optional attributes and
 * mode flags from its launch intent. It then starts one of three view-model requests and closes
 * with no transition animation once the view model reports back. A plain add returns the cart data
 * to the caller through setResult. Buy-now and pickup open the checkout screen instead. Pressing
 * back also closes it at once.
 */
package com.draletra.xpark.cart.add

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.ActivityShoppingCartAddToBinding
import com.draletra.xpark.common.view.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ImmersiveBarHelper

@Route(path = "/cart/AddToActivity")
class CartAddToActivity : BaseActivity<ActivityShoppingCartAddToBinding>() {

    private val viewModel: CartAddToViewModel by lazy { createViewModel(CartAddToViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_shopping_cart_add_to

    override fun initView(savedInstanceState: Bundle?) {
        //设置全屏
        ImmersiveBarHelper.applyFullScreen(this, true, false, false, statusView = null, callback = null)

        //获取参数
        val productId = intent.getStringExtra("PRODUCT_ID")?:""
        val pickId = intent.getStringExtra("PICK_ID")?:""
        val qty = intent.getIntExtra("PRODUCT_QTY", 0)
        // The DATA extra is cast without a check to a mutable map of attributes; if it is absent,
        // null is passed down and no attributes are sent.
        val attribute: MutableMap<String, Any>? = intent.getSerializableExtra("DATA") as MutableMap<String, Any>?
        if (TextUtils.isEmpty(productId) || qty == 0) {
            finish()
            overridePendingTransition(0, 0)
            return
        }
        val buyNow = intent.getBooleanExtra("BUY_NOW", false)
        val pickup = intent.getBooleanExtra("PICKUP", false)

        //加入购物车
        if (buyNow) {
            if(pickup) {
                viewModel.addToCartWithPickup(productId, pickId, qty, attribute)
            } else {
                viewModel.buyNow(productId, qty, attribute)
            }
        } else {
            viewModel.addToCart(productId, qty, attribute)
        }
    }

    override fun addViewModelObserve() {
        // Only a true value acts: the spinner hides and the screen closes 400 ms later without
        // setting a result. False or null is ignored.
        viewModel.loadingLiveData.observe(this) {
            if (it ?: false) {
                binding.loadingProgress.visibility = View.GONE
                Handler(Looper.myLooper()!!).postDelayed({
                    finish()
                    overridePendingTransition(0, 0)
                }, 400)
            }
        }

        viewModel.cartLiveData.observe(this) {
            if (null != it) {
                binding.loadingProgress.visibility = View.GONE
                // The cart data goes back inside the launch intent under DATA, replacing the
                // attributes map stored there.
                setResult(Activity.RESULT_OK, intent.putExtra("DATA", it))
                finish()
                overridePendingTransition(0, 0)
            }
        }

        viewModel.pickupLiveData.observe(this) {
            if (null != it) {
                // Pickup opens checkout with TYPE false and IS_PICKUP true. The buy-now path below
                // uses TYPE true and leaves IS_PICKUP unset.
                ARouter.getInstance().build("/cart/CheckoutActivity")
                        .withBoolean("TYPE", false)
                        .withBoolean("IS_PICKUP", true)
                        .navigation()
                finish()
            }
        }

        viewModel.buyNowLiveData.observe(this) {
            if (null != it) {
                ARouter.getInstance().build("/cart/CheckoutActivity")
                        .withBoolean("TYPE", true)
                        .navigation()
                finish()
            }
        }
    }

    /**
     * Back closes the screen at any time, even while a request is pending, and sets no result
     * here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                overridePendingTransition(0, 0)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
