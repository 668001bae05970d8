/*
 * Lets a signed-in user edit their profile: the save button validates the form, collects the
 * fields into request parameters and hands them to MyProfileViewModel.submitProfile, which sends
 * them and updates the cached user. First and last name are always sent. Email is added only when
 * the first checkbox is ticked, and a new password only when the second one is. Either checkbox
 * also requires the current password, which must match SpCacheUtils.currentPWD and is then sent as
 * current_password. bindDefaultData binds the view model and cached user info to the layout, or
 * closes the screen when no one is logged in.
 */
package com.draletra.xpark.account.profile

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.ActivityAccountProfileBinding
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseActivity
import unnamed.ActivityStackManager
import unnamed.EmailValidator
import unnamed.ImmersiveBarHelper
import unnamed.RequestParams
import unnamed.setClickDelay

@Route(path = "/account/ProfileActivity")
class AccountProfileActivity : BaseActivity<ActivityAccountProfileBinding>() {

    /**
     * Created on first use, so the save handler and the data binding in bindDefaultData share one
     * instance.
     */
    private val viewModel by lazy { createViewModel(MyProfileViewModel::class.java) }
    override fun getLayoutId() = R.layout.activity_account_profile

    override fun initView(savedInstanceState: Bundle?) {
        ActivityStackManager.Companion.addActivity(this)
        binding.titleBarView.run {
            ImmersiveBarHelper.applyFullScreen(this@AccountProfileActivity, isDarkFont = true, statusView = this)
            setOnBackListener { finish() }
        }

        // Each failed check shows a toast and returns early, so nothing is submitted until every
        // check for the ticked options passes.
        binding.btnSave.setClickDelay {
            //常规内容
            val firstName = binding.labelFirstName.getValue()
            if (TextUtils.isEmpty(firstName)) {
                showToast(R.string.First_NameHit)
                return@setClickDelay
            }
            val lastName = binding.labelLastName.getValue()
            if (TextUtils.isEmpty(lastName)) {
                showToast(R.string.Last_NameHit)
                return@setClickDelay
            }

            // Starts with the names only; the blocks below append email, current_password and
            // new_password depending on which checkboxes are ticked.
            val params = RequestParams(false).addParam("first_name", firstName).addParam("last_name", lastName)
            if (binding.checkBoxFirst.isChecked) {
                var email = binding.labelEmail.getValue()
                if (TextUtils.isEmpty(email)) {
                    showToast(R.string.Email_Hit)
                    return@setClickDelay
                }
                if (!EmailValidator.isValid(email)) {
                    showToast(R.string.Email_Error)
                    return@setClickDelay
                }
                val pwd = binding.labelEditSecond.getValue()
                if (TextUtils.isEmpty(pwd)) {
                    showToast(R.string.Password_CurrentHit)
                    return@setClickDelay
                }
                // The typed current password must equal the cached one before the email change is
                // accepted.
                if (!TextUtils.equals(pwd, SpCacheUtils.currentPWD)) {
                    showToast(R.string.Password_CurrentError)
                    return@setClickDelay
                }
                params.addParam("email", email)
            }
            // Runs for either option, so with both boxes ticked current_password is still added
            // only once.
            if (binding.checkBoxFirst.isChecked || binding.checkBoxSecond.isChecked) {
                val pwd = binding.labelEditSecond.getValue()
                if (TextUtils.isEmpty(pwd)) {
                    showToast(R.string.Password_CurrentHit)
                    return@setClickDelay
                }
                if (!TextUtils.equals(pwd, SpCacheUtils.currentPWD)) {
                    showToast(R.string.Password_CurrentError)
                    return@setClickDelay
                }
                params.addParam("current_password", pwd)
            }
            if (binding.checkBoxSecond.isChecked) {
                val pwd = binding.labelEditSecond.getValue()
                val newPwd = binding.labelEditExtra.getValue()
                if (TextUtils.isEmpty(pwd)) {
                    showToast(R.string.Password_CurrentHit)
                    return@setClickDelay
                }
                if (TextUtils.isEmpty(newPwd)) {
                    showToast(R.string.Password_NewHit)
                    return@setClickDelay
                }
                val pwdConfirm = binding.labelEditFirst.getValue()
                if (TextUtils.isEmpty(pwdConfirm)) {
                    showToast(R.string.Password_ConfirmHit)
                    return@setClickDelay
                }
                if (!TextUtils.equals(pwd, SpCacheUtils.currentPWD)) {
                    showToast(R.string.Password_CurrentError)
                    return@setClickDelay
                }
                // The new password and its confirmation must be equal as strings, or the request
                // is not sent.
                if (!TextUtils.equals(newPwd, pwdConfirm)) {
                    showToast(R.string.Password_UnEqual)
                    return@setClickDelay
                }
                params.addParam("new_password", newPwd)
            }
            // Passes the flat parameter map; MyProfileRepository wraps it under a data key before
            // sending.
            viewModel.submitProfile(params.params)
        }

        GAUtils.gaOpenScreen(this, "ACCOUNT_PROFILE", "APP_PROFILE")
    }

    override fun bindDefaultData() {
        // The screen needs a logged-in user; otherwise it closes at once without binding any data.
        if (SpCacheUtils.loginStatus) {
            binding.setViewModel(viewModel)
            binding.setUserInfo(SpCacheUtils.userInfo)
        } else {
            finish()
        }
    }
}
