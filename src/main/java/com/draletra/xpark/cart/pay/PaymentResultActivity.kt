/*
 * Shows the payment result, success or failure from the "TYPE" extra, which defaults to true. The
 * primary button opens order details with the "DATA" string and a checklist title. The secondary
 * button opens the main screen and posts SwitchCountryEvent(0). Both paths finish this screen, and
 * the back key is swallowed, so the buttons are the only exits.
 */
package com.draletra.xpark.cart.pay

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.ActivityPaymentResultBinding
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseActivity
import org.greenrobot.eventbus.EventBus
import unnamed.ImmersiveBarHelper
import unnamed.SwitchCountryEvent

@Route(path = "/cart/PayResultActivity")
class PaymentResultActivity : BaseActivity<ActivityPaymentResultBinding>() {
    override fun getLayoutId() = R.layout.activity_payment_result

    /**
     * Read lazily, only when the primary button is tapped, so a missing DATA extra fails at that
     * point rather than at launch.
     */
    private val queryData by lazy { intent.getStringExtra("DATA")!! }

    override fun bindDefaultData() {
        binding.setCode(R.mipmap.page_loading)
        var status = intent.getBooleanExtra("TYPE", true)
        binding.setCode(R.mipmap.page_loading)
        binding.setSuccess(status)

    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, false, binding.titleBarView)
        binding.btnPrimary.setOnClickListener(View.OnClickListener {
            openOrderDetails(it)
        })
        binding.btnSecondary.setOnClickListener(View.OnClickListener {
            goHome(it)
        })
        GAUtils.gaOpenScreen(this, "PAY_RESULT", "APP_PAYMENT_RESULT")
    }

    private fun goHome(view: View) {
        ARouter.getInstance().build("/main/MainActivity").navigation()
        // The event is posted with 0 on the default EventBus after the main screen is requested
        // and before this screen closes.
        EventBus.getDefault().post(SwitchCountryEvent(0))
        finish()
    }

    private fun openOrderDetails(view: View) {
        ARouter.getInstance().build("/account/OrderDetailsActivity")
            .withString("TITLE", getString(R.string.Pay_CheckList))
            .withSerializable("DATA", queryData)
            .withBoolean("TYPE", true)
            .navigation()
        // Closing after navigation means back from order details does not return to this result
        // screen.
        finish()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is ignored on this screen
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
