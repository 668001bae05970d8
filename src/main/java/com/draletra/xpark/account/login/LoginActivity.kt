/*
 * Runs the password login screen and hands successful logins back to the caller. A button tap
 * checks the account, the password and the consent box, then logs an analytics event and passes
 * the credentials to LoginViewModel. The view model reports the outcome through getLoginSuccess,
 * which the observer turns into RESULT_OK and finish. The field account is set by the click
 * handler and read later by that observer. Two other paths close the screen with RESULT_OK: a
 * registration that returns OK for request 100, and startPalmAuth, whose access token goes to
 * loginWithToken.
 */
package com.draletra.xpark.account.login

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.ActivityLoginBinding
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.LogUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseActivity
import com.transsion.palmsdk.PalmAuthParam
import com.transsion.palmsdk.data.PalmAuthResult
import unnamed.ActivityStackManager
import unnamed.ImmersiveBarHelper
import com.transsion.palmsdk.PalmAuthClient
import com.transsion.palmsdk.PalmConstants
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/account/LoginActivity")
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Read from the "refer" intent extra in initView, where a missing extra becomes an empty
     * string, and passed with both kinds of login.
     */
    private var refer: String? = null
    /**
     * Lazy, so the view model is created on first use through createViewModel and then reused.
     */
    private val viewModel: LoginViewModel by lazy {
        createViewModel(LoginViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Builds the consent sentence from two clickable parts and a plain tail. Each span starts at
     * its lead-in's length and ends at the part's length, so only the padded link word is
     * clickable and tinted, not the lead-in before it.
     */
    private fun setupTermsText() {
        val ssb = SpannableStringBuilder()
        val termsLeadIn = getString(R.string.login_term_tips_one)
        // The padding spaces fall inside the span, so the link word stays apart from the text
        // around it.
        val privacy = " " + getString(R.string.login_privacy) + " "
        val terms = " " + getString(R.string.login_terms) + " "
        val privacyLeadIn = getString(R.string.login_term_tips_two)
        val agree = getString(R.string.login_term_tips_three)

        val termsText = SpannableString(termsLeadIn + terms)
        termsText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Both links open the same screen, and EXTRA_PARAM ("Terms" or "Privacy") selects
                // the document.
                ARouter.getInstance().build("/main/LeftMenuTabsActivity")
                    .withString("EXTRA_PARAM", "Terms").navigation()

            }

            // Replaces ClickableSpan's default drawing without calling super, so the link only
            // gets the colour and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_00faff)
            }
        }, termsLeadIn.length, termsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyText = SpannableString(privacyLeadIn + privacy)
        privacyText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/main/LeftMenuTabsActivity")
                    .withString("EXTRA_PARAM", "Privacy").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_00faff)
            }
        }, privacyLeadIn.length, privacyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.append(termsText)
            .append(privacyText)
            .append(agree)
        binding.termsTextView.text = ssb
        // Without LinkMovementMethod, taps on the text never reach the spans' onClick.
        binding.termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Set just before a request goes out and read by the observer to tag the analytics event, so
     * it stays null until the first attempt.
     */
    var account: String? = null
    /**
     * True sends a "1" login event, returns RESULT_OK and closes the screen, while false or null
     * sends "0" and leaves the screen open for another try.
     */
    override fun addViewModelObserve() {
        viewModel.getLoginSuccess().observe(this) {
            if (it == true) {
                GAUtils.gaLogin(this, account, "1", "APP_LOGIN")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                GAUtils.gaLogin(this, account, "0", "APP_LOGIN")
            }

        }
    }

    /**
     * The hint lists the login methods the selected country enables, for example email and phone
     * enabled gives "EmailHint/PhoneHint". With no selected country every check fails, leaving an
     * empty hint and an empty logo.
     */
    override fun bindDefaultData() {
        val interior = arrayListOf<String>()
        if (SpCacheUtils.selectCountry?.enableEmail() == true) {
            interior.add(getString(R.string.Login_EmailHit))
        }
        if (SpCacheUtils.selectCountry?.enablePhone() == true) {
            interior.add(getString(R.string.Login_phoneHit))
        }
        if (SpCacheUtils.selectCountry?.enableAccount() == true) {
            interior.add(getString(R.string.Login_AccountHit))
        }
        val logo = (SpCacheUtils.selectCountry?.logo ?: "")
        binding.setCountryLogo(logo)
        binding.accountEditText.setContentHit(interior.joinToString("/"))
    }
    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.applyFullScreen(this, false, false, false, false, binding.titleBarView, null)
        binding.accountEditText.setContent("")
        binding.passwordEditText.setContent("")
        refer = intent.getStringExtra("refer") ?: ""
        ActivityStackManager.instance.push(this)
        binding.titleBarView.setOnBackListener { finish() }
        binding.passwordToggleView.setOnClickListener {
            SpCacheUtils.regionMode = "3"
            ARouter.getInstance().build("/main/ChooseCountryActivity")
                .withString("mode", "2").navigation()
        }

        // post waits for the first layout, so y holds the measured position. The listener then
        // puts termsLayout back at that y on every later layout pass, such as a resize when the
        // keyboard opens.
        binding.root.post {
            val termsLayout = binding.termsLayout
            val y = termsLayout.y
            termsLayout.viewTreeObserver.addOnGlobalLayoutListener {
                termsLayout.y = y
            }
        }
        // Clears the error tint set by a login attempt without consent, and only does so when the
        // tap leaves the box checked.
        binding.termsCheckBox.setOnClickListener {
            if (binding.termsCheckBox.isChecked) {
                binding.termsCheckBox.buttonTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            }
        }
        binding.loginButton.setOnClickListener {// 登录按钮
            // The checks run in order (account, then password, then consent), and the first one
            // that fails ends the click handler.
            val accountNumber = binding.accountEditText.content
            if (TextUtils.isEmpty(accountNumber)) {
                binding.accountEditText.setStatus(false)
                binding.errorTipsView.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            val password = binding.passwordEditText.content
            if (TextUtils.isEmpty(password)) {
                binding.passwordEditText.setStatus(false)
                binding.errorTipsView.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            // Hides the keyboard so the tinted checkbox and the toast can be seen, using the decor
            // view when nothing has focus.
            if (!binding.termsCheckBox.isChecked) {
                (currentFocus ?: window?.decorView)?.let {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
                }
                binding.termsCheckBox.buttonTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.xn_line_error))
                showToast(R.string.privacy_toast)
                return@setOnClickListener
            }
            // Stored before the request so the observer can attach it to the result event.
            account = accountNumber
            if (accountNumber.contains("@")) {
                AthenaUtil.eventLogin(accountNumber, "1", SpCacheUtils.getCountryCode(), "APP_LOGIN")
            } else {
                if (AthenaUtil.isXparkAccount(accountNumber)) {
                    AthenaUtil.eventLogin(accountNumber, "2", SpCacheUtils.getCountryCode(), "APP_LOGIN")
                } else {
                    AthenaUtil.eventLogin(accountNumber, "0", SpCacheUtils.getCountryCode(), "APP_LOGIN")
                }
            }

            viewModel.loginWithPassword(accountNumber, password, refer)
        }

        binding.forgetPwdButton.setOnClickListener {
            ARouter.getInstance().build("/account/findPasswordActivity")
                .navigation()
        }

        // Registration answers RESULT_OK to request 100 (onActivityResult below).
        binding.registerButton.setOnClickListener {
            // Request code 100 is matched in onActivityResult.
            ARouter.getInstance().build("/account/RegisterActivity").navigation(this, 100)
        }
        setupTermsText()
        GAUtils.gaOpenScreen(this, "LOGIN", "APP_LOGIN")
    }

    /**
     * Only request 100 with RESULT_OK is passed on, so a cancelled registration leaves this screen
     * open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    /**
     * runOnUiThread wraps both result paths, so the view model call and the toast run on the main
     * thread whatever thread the callback uses.
     */
    fun startPalmAuth() {
        val palmAuthParam = PalmAuthParam.a_2()
            .q("xid")
            .r("")
            .s(arrayOf(PalmConstants.SCOPE))
            .t(4)
            .o(true)
            .p()

        PalmAuthClient.create(applicationContext, palmAuthParam.n())
            .authorize(this, object : PalmAuthClient.Callback {
                override fun onSuccess(palmAuthResult: PalmAuthResult) {
                    LogUtils.d("Palm:openid-${palmAuthResult.openid}")
                    LogUtils.d("Palm: username-${palmAuthResult.userName}")
                    LogUtils.d("Palm: NickName-${palmAuthResult.nickName}")
                    runOnUiThread {
                        viewModel.loginWithToken(palmAuthResult.accessToken,refer)
                    }
                }

                override fun onFailure(code: Int, message: String) {
                    LogUtils.d("log: onFailure--$message")
                    runOnUiThread {
                        showToast(message)
                    }
                }

                // Cancelling only logs, so the screen stays as it was with no toast.
                override fun onCancel() {
                    LogUtils.d("Palm: onCancel--" )
                }
            })
    }

}
