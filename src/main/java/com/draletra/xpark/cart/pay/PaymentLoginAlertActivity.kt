/*
 * A post-payment alert that shows a success or failure state and offers either login or a return
 * to the main screen. bindDefaultData copies the boolean "TYPE" extra into the binding, and
 * initView wires the two buttons and logs a screen view. The secondary button opens login for a
 * result, and onActivityResult closes this screen only when that login comes back with RESULT_OK.
 * The back key is swallowed, so the two buttons are the only way out.
 */
package com.draletra.xpark.cart.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.ActivityPaymentLoginAlertBinding
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseActivity
import org.greenrobot.eventbus.EventBus
import unnamed.ImmersiveBarHelper
import unnamed.SwitchCountryEvent

@Route(path = "/cart/PayLoginAlertActivity")
class PaymentLoginAlertActivity : BaseActivity<ActivityPaymentLoginAlertBinding>() {
    override fun getLayoutId() = R.layout.activity_payment_login_alert


    override fun bindDefaultData() {
        binding.setCode(R.mipmap.page_loading)
        // A missing TYPE extra counts as success, because the default is true.
        var status = intent.getBooleanExtra("TYPE", true)
        binding.setCode(R.mipmap.page_loading)
        binding.setSuccess(status)

    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, false, binding.titleBarView)
        binding.btnSecondary.setOnClickListener(View.OnClickListener {
            openLogin(it)
        })
        binding.btnPrimary.setOnClickListener(View.OnClickListener {
            goHome(it)
        })
        GAUtils.gaOpenScreen(this, "PAY_RESULT", "APP_PAYMENT_RESULT")
    }

    private fun goHome(view: View) {
        ARouter.getInstance().build("/main/MainActivity").navigation()
        // The event is posted with 0 on the default EventBus after the main screen is requested
        // and before this one closes.
        EventBus.getDefault().post(SwitchCountryEvent(0))
        finish()
    }

    private fun openLogin(view: View) {
        // Request code 100 must match the check in onActivityResult, or a successful login would
        // leave this alert open.
        ARouter.getInstance().build("/account/infinixLoginActivity").navigation(this, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed login returns here and leaves the alert on screen.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 100) {
            finish()
            showToast(R.string.Login_Success)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is ignored on this screen
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
