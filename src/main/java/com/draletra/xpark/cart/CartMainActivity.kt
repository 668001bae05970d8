/*
 * Hosts the cart fragment as a standalone screen. It applies immersive bar settings, gets the
 * fragment through ARouter's "/cart/HomeFragment" route with "DATA" set to true, which the
 * fragment reads as standalone mode, and adds it to mContentFragment tagged with its class name.
 */
package com.draletra.xpark.cart

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.cart.databinding.ActivityShoppingCartBinding
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.common.view.BaseFragment

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ImmersiveBarHelper

/**
 * 购物车独立使用外层
 */
@Route(path = "/cart/cartActivity")
class CartMainActivity : BaseActivity<ActivityShoppingCartBinding>() {
    override fun getLayoutId() = R.layout.activity_shopping_cart


    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.applyFullScreen(this,
        false, false, true, statusView = null, callback = null)

        val fragment = ARouter.getInstance()
            .build("/cart/HomeFragment")
            .withBoolean("DATA", true)
            .navigation() as BaseFragment<*>

        supportFragmentManager.beginTransaction()
            .add(R.id.mContentFragment, fragment, fragment.javaClass.simpleName)
            .commit()
    }
}
