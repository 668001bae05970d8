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

    private var countDownTimer: CountDownTimer? = null;
    private val viewModel by lazy { createViewModel(RegisterViewModel::class.java) }
    override val layoutId: Int
        get() = R.layout.activity_register

    override fun addViewModelObserve() {
        viewModel.registerResult.observe(this, Observer { isSucceed ->
            if (isSucceed == true) {
                setResult(Activity.RESULT_OK)
                finish()
            } else AthenaUtil.eventRegisterCheck("APP_REGISTER")
        })

        viewModel.codeResult.observe(this, Observer { isSucceed ->
            if (isSucceed == true) {
                Toast.makeText(this, resources.getString(R.string.register_send), Toast.LENGTH_SHORT).show()
                startCountdown()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityStackManager.Companion.addActivity(this)
        ImmersiveBarHelper.applyFullScreen(this, false, false, false, false, binding.titleBar, null)
        binding.titleBar.setOnBackListener { finish() }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvErrorTips.visibility = View.GONE
                binding.codeErrorView.visibility = View.GONE
            }
        })
        binding.btnSendCode.setOnClickListener {
            val email = binding.inputEmail.getContent()
            if (email.isEmpty() || !EmailValidator.isEmailAddress(email)) {
                binding.inputEmail.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            viewModel.sendRegisterCode(email)
        }

        binding.btnRegister.setOnClickListener {
            val firstName = binding.inputFirstName.getContent()
            if (firstName.isEmpty()) {
                binding.inputFirstName.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            val lastName = binding.inputLastName.getContent()
            if (lastName.isEmpty()) {
                binding.inputLastName.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            val passWord = binding.inputPassword.getContent()
            if (passWord.isEmpty()) {
                binding.inputPassword.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            val confirmPassWord = binding.inputConfirmPassword.getContent()
            if (confirmPassWord.isEmpty()) {
                binding.inputConfirmPassword.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            if (confirmPassWord != passWord) {
                binding.inputConfirmPassword.setStatus(false)
                binding.tvErrorTips.setText(R.string.Password_UnEqual)
                return@setOnClickListener
            }
            val email = binding.inputEmail.getContent()
            if (email.isEmpty() || !EmailValidator.isEmailAddress(email)) {
                binding.inputEmail.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }
            val code = binding.etCode.text.toString()
            if (code.isEmpty()) {
                binding.codeErrorView.visibility = View.VISIBLE
                binding.tvErrorTips.visibility = View.VISIBLE
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            } else {
                binding.tvErrorTips.visibility = View.GONE
                binding.codeErrorView.visibility = View.GONE
            }
            val invateCode = binding.inputInviteCode.getContent()
            if (invateCode.isEmpty()) {
                binding.inputInviteCode.setStatus(false)
                binding.tvErrorTips.setText(R.string.Please_ErrorTips)
                return@setOnClickListener
            }

            GAUtils.gaRegister(this, firstName + lastName, email, "APP_REGISTER")
            AthenaUtil.eventRegister(firstName + lastName, email, invateCode, "APP_REGISTER")
            viewModel.register(firstName = firstName, lastName = lastName, pwd = passWord, email = email, code = code,
                invateCode = invateCode)
        }

        GAUtils.gaOpenScreen(this, "REGISTER", "APP_REGISTER")
    }

    fun startCountdown() {
        this.countDownTimer = object : CountDownTimer(60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnSendCode.text = (millisUntilFinished / 1000).toString() + "s"
                binding.btnSendCode.isEnabled = false;
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                countDownTimer = null
                binding.btnSendCode.isEnabled = true;
                binding.btnSendCode.text = resources.getString(R.string.register_resend)
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
    }
}
