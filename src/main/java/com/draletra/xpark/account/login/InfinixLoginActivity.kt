/*
 * Shows a sign-in screen that offers third-party account login through the Palm SDK, or a route to
 * the app's own account login screen. initView wires the title bar, country logo, brand-dependent
 * tip, terms text and click listeners. A login tap runs the Palm authorize flow, and its access
 * token goes to InfinixLoginModel.login together with the refer extra. The screen closes with
 * RESULT_OK when loginResult turns true, or on resume when the cached login status is already set.
 */
package com.draletra.xpark.account.login

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.ActivityLoginInfinixBinding
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.LogUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseActivity
import com.transsion.palmsdk.PalmAuthParam
import com.transsion.palmsdk.data.PalmAuthResult
import unnamed.ImmersiveBarHelper
import com.transsion.palmsdk.PalmAuthClient
import com.transsion.palmsdk.PalmConstants
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/account/infinixLoginActivity")
class InfinixLoginActivity : BaseActivity<ActivityLoginInfinixBinding>() {
    /**
     * Created lazily through the base class factory and shared by the auth callback and the
     * loginResult observer.
     */
    private val viewModel by lazy { createViewModel(InfinixLoginModel::class.java) }
    /**
     * Read from the "refer" intent extra, with an empty string when it is absent, then passed to
     * both the model login and the account login route.
     */
    private var refer: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_login_infinix
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.applyFullScreen(this, false, false, false, false, binding.titleBarView, null)
        refer = intent.getStringExtra("refer") ?: ""
        binding.titleBarView.setOnBackListener {
            finish()
        }
        // An empty logo is passed when no country is cached.
        binding.setCountryLogo(SpCacheUtils.selectCountry?.logo ?: "")
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_account_login_arrow)
        if (null != drawable) {
            // Auto-mirroring flips the arrow in right-to-left layouts.
            drawable.isAutoMirrored = true;
            binding.oldLoginArrowView.setImageDrawable(drawable);
        }
        val brand = Build.BRAND
        var ole = "Infinix ID";
        // Brands are matched case-insensitively in this order, and the first match wins; any
        // unmatched brand keeps the default label set just above.
        if (brand.contains("infinix", true)) {
            ole = "Infinix ID"
        } else if (brand.contains("itel", true)) {
            ole = "itel ID";
        } else if (brand.contains("VIMOQ", true)) {
            ole = "itel ID";
        } else if (brand.contains("tecno", true)) {
            ole = "TECNO ID"
        }
        // The chosen label fills the placeholder in the shared tip string.
        binding.loginTipTextView.text =
            String.format(getString(com.draletra.xpark.common.R.string.login_infinix_tip), ole)
        buildTermsText()
        binding.secondaryImageView.setOnClickListener {
            openCountryChooser(it);
        }
        binding.loginButton.setOnClickListener {
            onLoginClick(it)
        }
        binding.oldLoginTextView.setOnClickListener {
            onXparkLoginClick(it)
        }
        AthenaUtil.showInfinixLoginPage()
        GAUtils.gaOpenScreen(this, "infinix_entr_exposure", "infinix_entrance");
    }


    /**
     * Builds the sentence as tip one plus the space-padded terms word, then tip two plus the
     * space-padded privacy word, then tip three. Each link starts right after its tip text and
     * runs to the end of its piece, so only the padded word is clickable. For example, a
     * 10-character tip one and a 7-character padded terms word give a span over 10 to 17.
     */
    fun buildTermsText() {
        val stringBuilder = SpannableStringBuilder()
        val onePartText = getString(R.string.login_term_tips_one)
        val privacyText = " " + getString(R.string.login_privacy) + " "
        val termText = " " + getString(R.string.login_terms) + " "
        val twoPartText = getString(R.string.login_term_tips_two)
        val threePartText = getString(R.string.login_term_tips_three)
        val privacySpannable = SpannableString(onePartText + termText)
        // Opens the tabs screen with EXTRA_PARAM "Terms". Because updateDrawState only sets the
        // colour and skips super, the link is drawn without the default underline.
        var termSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/main/LeftMenuTabsActivity")
                    .withString("EXTRA_PARAM", "Terms")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@InfinixLoginActivity, R.color.color_00faff)
            }

        }
        // The indices are relative to this piece alone, and the span is kept when the piece is
        // appended to the builder.
        privacySpannable.setSpan(
            termSpan,
            onePartText.length, privacySpannable.length, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacyTermSpannable = SpannableString(twoPartText + privacyText)
        // Same as the terms span, but it opens the tabs screen with EXTRA_PARAM "Privacy".
        var privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/main/LeftMenuTabsActivity")
                    .withString("EXTRA_PARAM", "Privacy")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@InfinixLoginActivity, R.color.color_00faff)
            }

        }
        privacyTermSpannable.setSpan(
            privacySpan, twoPartText.length,
            privacyTermSpannable.length, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.append(privacySpannable);
        stringBuilder.append(privacyTermSpannable)
        stringBuilder.append(threePartText);
        binding.termsTextView.text = stringBuilder
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        binding.termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun startPalmLogin() {
        val authParam = PalmAuthParam.a_2()
            .q("xid")
            .r("")
            .s(arrayOf(PalmConstants.AUTH_SCOPE))
            .t(4)
            .p()
        val client =
            PalmAuthClient.create(applicationContext, authParam.n())
        // Success and failure are posted to the UI thread before they update LiveData or show a
        // toast. On success, the access token and refer go to the model.
        client.authorize(this, object : PalmAuthClient.Callback {
            override fun onSuccess(palmAuthResult: PalmAuthResult) {
                LogUtils.d("Palm:openid-" + palmAuthResult.openid)
                LogUtils.d("Palm: username-" + palmAuthResult.userName)
                LogUtils.d("Palm: NickName-" + palmAuthResult.nickName)
                runOnUiThread {
                    viewModel.login(palmAuthResult.accessToken, refer)
                }
            }

            // The numeric code is ignored, and only the message is shown.
            override fun onFailure(i: Int, s: String) {
                LogUtils.d("log: onFailure--$s")
                runOnUiThread {
                    showToast(s)
                }

            }

            // Cancelling leaves the screen open with no message.
            override fun onCancel() {
                LogUtils.d("Palm: onCancel--")
            }
        })
    }

    private fun openCountryChooser(it: View) {
        SpCacheUtils.regionMode = "3"
        ARouter.getInstance().build("/main/ChooseCountryActivity")
            .withString("mode", "2")
            .navigation();
    }

    /**
     * Authorization starts first, and the analytics events are sent on every tap, whatever the
     * sign-in outcome.
     */
    private fun onLoginClick(it: View) {
        startPalmLogin()
        AthenaUtil.infinixLoginClick("infinix_login_click");
        GAUtils.gaClickLogin(this, "infinix_login_click");
    }

    private fun onXparkLoginClick(it: View) {
        // Navigates with request code 102 and forwards refer.
        ARouter.getInstance().build("/account/LoginActivity").withString("refer", refer).navigation(this, 102);
        AthenaUtil.infinixLoginClick("infinix_xparklogin_click");
        GAUtils.gaClickLogin(this, "infinix_xparklogin_click");
    }



    override fun addViewModelObserve() {
        viewModel.run {
            // Only true finishes the screen; the false that login() sets at its start is ignored.
            loginResult.observe(this@InfinixLoginActivity) { login ->
                if (login == true){
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * This also runs when the screen returns from another screen, so a login completed elsewhere
     * closes this screen with RESULT_OK.
     */
    override fun onResume() {
        super.onResume()
        //Infinix/登录界面 针对已经登录的账号不显示
        if (SpCacheUtils.loginStatus) {
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

}
