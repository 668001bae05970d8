/*
 * Sends a password-reset request for an email address. When the screen opens, the view model loads
 * a notice text that arrives through errorMessage and is shown as HTML with clickable links in
 * tvReset. Tapping submit checks the entered account locally, logs analytics events, then asks the
 * view model to reset. When resetSuccess turns true, the screen shows a success toast and closes.
 */
package com.draletra.xpark.account.password

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.ActivityFindPasswordBinding
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseActivity

import unnamed.EmailValidator
import unnamed.ImmersiveBarHelper
import unnamed.SafeLinkMovementMethod

@Route(path = "/account/findPasswordActivity")
class FindPasswordActivity : BaseActivity<ActivityFindPasswordBinding>() {

    private val viewModel : FindPasswordViewModel by lazy {
        this.createViewModel(FindPasswordViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_find_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.applyFullScreen(this,false,false,false,false, binding.titleBarView, null)
        binding.titleBarView.setOnBackListener { finish() }
        binding.tvReset.setLinkTextColor(Color.WHITE)
        binding.btnSubmit.setOnClickListener { onResetClick() }

        GAUtils.gaOpenScreen(this, "FIND_PASSWORD", "APP_RESET_PASSWORD")
    }

    override fun addViewModelObserve() {
        viewModel.errorMessage.observe(this, Observer {
            // Null or empty notice text is skipped, so tvReset keeps whatever text it already had
            // instead of being blanked.
            if (it.isNullOrEmpty()) {
                return@Observer
            }
            binding.tvReset.text = Html.fromHtml(it)
            binding.tvReset.movementMethod = SafeLinkMovementMethod()
        })
        viewModel.resetSuccess.observe(this, Observer {
            // resetPassword sets this to false before each request, so only a true value from the
            // server closes the screen.
            if (it != true) {
                return@Observer
            }
            showToast(R.string.Success)
            finish()
        })
    }

    private fun onResetClick() {
        val account: String = binding.etAccount.content
        // An empty input and a malformed email both mark the field invalid and return before any
        // analytics or network call.
        if (TextUtils.isEmpty(account)) {
            showToast(R.string.Email_Hit)
            binding.etAccount.setStatus(false)
            return
        }
        if (!EmailValidator.isValid(account)) {
            showToast(R.string.Email_Error)
            binding.etAccount.setStatus(false)
            return
        }

        GAUtils.gaResetPwd(this, account, "APP_RESET_PASSWORD")
        AthenaUtil.eventResetPwd("1", "APP_RESET_PASSWORD")

        viewModel.resetPassword(account)
    }
}
