/*
 * Handles sign-up for a new account: the send button requests an email verification code, and the
 * register button validates the form and submits it through RegisterViewModel. Results arrive
 * through the view model's codeResult and registerResult, which are observed in
 * addViewModelObserve. A successful code send starts a 60-second countdown that disables the send
 * button. A successful registration returns RESULT_OK to the caller and closes the screen.
 * Validation errors mark the failing field and show a message in tvErrorTips rather than a toast.
 */
package com.draletra.xpark.account.register

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.ActivityRegisterBinding
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseActivity
import unnamed.ActivityStackManager
import unnamed.EmailValidator
import unnamed.ImmersiveBarHelper

@Route(path = "/account/RegisterActivity")
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    /**
     * Set when a countdown starts and cleared by onFinish and onDestroy, so onDestroy can cancel a
     * countdown still in progress.
     */
    private var countDownTimer: CountDownTimer? = null;
    private val viewModel by lazy { createViewModel(RegisterViewModel::class.java) }
    override fun getLayoutId() = R.layout.activity_register

    override fun addViewModelObserve() {
        // A null or false result counts as failure; only then is AthenaUtil.eventRegisterCheck
        // called, and the screen stays open.
        viewModel.registerResult.observe(this, Observer { isSucceed ->
            if (isSucceed == true) {
                setResult(Activity.RESULT_OK)
                finish()
            } else AthenaUtil.eventRegisterCheck("APP_REGISTER")
        })

        // Failed code requests are ignored here, so the send button stays enabled and no countdown
        // starts.
        viewModel.codeResult.observe(this, Observer { isSucceed ->
            if (isSucceed == true) {
                Toast.makeText(this, resources.getString(R.string.register_send), Toast.LENGTH_SHORT).show()
                startCountdown()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityStackManager.Companion.addActivity(this)
        ImmersiveBarHelper.applyFullScreen(this, false, false, false, false, binding.titleBarView, null)
        binding.titleBarView.setOnBackListener { finish() }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Any edit to the code field hides both the code error marker and the shared error
            // tip.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvErrorTips.visibility = View.GONE
                binding.codeError.visibility = View.GONE
            }
        })
        binding.btnSend.setOnClickListener {
            val email = binding.etEmail.content
            // A missing or malformed email stops here, before any code request is made.
            if (email.isEmpty() || !EmailValidator.isValid(email)) {
                binding.etEmail.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            viewModel.sendRegisterCode(email)
        }

        // Fields are checked from top to bottom and the first failure wins, so each tap marks only
        // one field.
        binding.btnRegister.setOnClickListener {
            val firstName = binding.etFirstName.content
            if (firstName.isEmpty()) {
                binding.etFirstName.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            val lastName = binding.etLastName.content
            if (lastName.isEmpty()) {
                binding.etLastName.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            val passWord = binding.etPassword.content
            if (passWord.isEmpty()) {
                binding.etPassword.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            val confirmPassWord = binding.etConfirmPwd.content
            if (confirmPassWord.isEmpty()) {
                binding.etConfirmPwd.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            if (confirmPassWord != passWord) {
                binding.etConfirmPwd.setStatus(false)
                binding.tvErrorTips.setText(R.string.Password_UnEqual)
                return@setOnClickListener
            }
            val email = binding.etEmail.content
            if (email.isEmpty() || !EmailValidator.isValid(email)) {
                binding.etEmail.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            // Read straight from the EditText text; unlike the other fields, this check sets the
            // visibility of tvErrorTips itself.
            val code = binding.etCode.text.toString()
            if (code.isEmpty()) {
                binding.codeError.visibility = View.VISIBLE
                binding.tvErrorTips.visibility = View.VISIBLE
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            } else {
                binding.tvErrorTips.visibility = View.GONE
                binding.codeError.visibility = View.GONE
            }
            val invateCode = binding.etPhone.content
            if (invateCode.isEmpty()) {
                binding.etPhone.setStatus(false)
                binding.tvErrorTips.visibility = View.VISIBLE
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }

            // Analytics events fire only after every check passes, before the registration result
            // is known.
            GAUtils.gaRegister(this, firstName + lastName, email, "APP_REGISTER")
            AthenaUtil.eventRegister(firstName + lastName, email, invateCode, "APP_REGISTER")
            viewModel.register(firstName = firstName, lastName = lastName, password = passWord, email = email, code = code,
                phone = invateCode)
        }

        GAUtils.gaOpenScreen(this, "REGISTER", "APP_REGISTER")
    }

    fun startCountdown() {
        // Ticks once a second for 60 seconds, and the label shows whole seconds left by integer
        // division: for example, 42,500 ms remaining shows as 42s.
        this.countDownTimer = object : CountDownTimer(60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnSend.text = (millisUntilFinished / 1000).toString() + "s"
                binding.btnSend.isEnabled = false;
            }

            override fun onFinish() {
                // The timer has already ended, so this only drops the reference; the button is
                // then re-enabled with the resend label.
                countDownTimer?.cancel()
                countDownTimer = null
                binding.btnSend.isEnabled = true;
                binding.btnSend.text = resources.getString(R.string.register_resend)
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks that would write to the binding after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
    }
}
