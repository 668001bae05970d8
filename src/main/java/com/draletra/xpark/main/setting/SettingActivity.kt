/*
 * Runs the settings screen. It shows the user header, the cache size and the app version, and its
 * rows open the profile, address book and about screens. Other rows clear the cache, check for
 * updates or log out. Version checks and logout go through AccountViewModel, and their results
 * come back on LiveData observed in addViewModelObserve. A version result opens UpdateDialog or
 * shows a toast. A logout result clears stored login state, posts LogoutEvent and closes the
 * screen. A ProfileUpdatedEvent received from the EventBus refreshes the header while the user is
 * logged in.
 */
package com.draletra.xpark.main.setting

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.AccountViewModel
import com.draletra.xpark.bbs.utils.DialogUtils
import com.draletra.xpark.common.entity.VersionBean
import com.draletra.xpark.common.utils.CacheUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.main.R
import com.draletra.xpark.main.databinding.ActivitySettingBinding
import com.draletra.xpark.main.dialog.UpdateDialog
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppUtils2
import org.greenrobot.eventbus.EventBus
import unnamed.ImmersiveBarHelper
import unnamed.LogoutEvent
import unnamed.ProfileUpdatedEvent
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import unnamed.setClickDelay

@Route(path = "/main/SettingActivity")
class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Created lazily, so the view model is built on first use from a click or an observer, not at
     * construction.
     */
    private val viewModel by lazy { createViewModel(AccountViewModel::class.java) }
    /**
     * Kept so that repeated version checks reuse one dialog instead of stacking new ones; it is
     * released in onDestroy.
     */
    private var updateDialog: UpdateDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBar)
        binding.titleBar.setOnBackListener {
            finish()
        }
        //个人信息
        binding.userInfoLayout.setClickDelay {
            GAUtils.gaUserCenter(this, "Account_Profile", "APP_SETTING_PAGE")
            ARouter.getInstance().build("/account/ProfileActivity").navigation()
        }
        //地址簿
        binding.userItem.setRootClickListener {
            GAUtils.gaUserCenter(this, "Address_Book", "APP_SETTING_PAGE")
            ARouter.getInstance().build("/account/AddressBookActivity").navigation()
        }
        //版本
        binding.versionItem.setRootClickListener {
            viewModel.checkVersion()
        }

        //清除缓存
        binding.labelItem.setRootClickListener {
            GAUtils.gaUserCenter(this, "Clear_Cache", "APP_SETTING_PAGE")
            CacheUtil.clearCache(this)
            // The label is set to zero directly after clearing rather than measuring the cache
            // again.
            binding.setLabel("0B")
        }
        //关于我们
        binding.btnAboutUs.setClickDelay {
            GAUtils.gaUserCenter(this, "About_Us", "APP_SETTING_PAGE")
            ARouter.getInstance().build("/main/LeftMenuTabsActivity").navigation()
        }
        //退出登录
        binding.btnExit.setClickDelay {
            GAUtils.gaUserCenter(this, "Log_Out", "APP_SETTING_PAGE")
            // The loading indicator shown here is hidden only by the logoutLiveData observer.
            DialogUtils.showLoading(this)
            viewModel.logout()
        }
        GAUtils.gaOpenScreen(this, "SETTING", "APP_SETTING_PAGE")
    }

    override fun addViewModelObserve() {
        // A null version result is ignored, so no dialog or toast appears.
        viewModel.versionLiveData.observe(this@SettingActivity) { versionInfo: VersionBean? ->
            if (versionInfo == null) {
                return@observe
            }
            checkVersion(versionInfo)
        }
        viewModel.logoutLiveData.observe(this@SettingActivity) {
            // Order matters: stop the loading indicator, clear the stored login, notify other
            // screens through LogoutEvent, then close this screen.
            DialogUtils.hideLoading()
            SpCacheUtils.logout()
            EventBus.getDefault().post(LogoutEvent())
            finish()
        }
    }

    override fun bindDefaultData() {
        // The exit button is made visible only for a logged-in user; otherwise it keeps its layout
        // default.
        if (SpCacheUtils.loginStatus) {
            binding.setUserInfo(SpCacheUtils.userInfo)
            binding.btnExit.visibility = View.VISIBLE
        }
        val fileSize = CacheUtil.getCacheSize(this)
        binding.setLabel(CacheUtil.getFormatSize(fileSize))

        val version = AppUtils2.getVersionName(this)
        binding.setVersion(version)
    }

    private fun checkVersion(versionInfo: VersionBean) {
        val versionCode = AppUtils2.getVersionCode(this)
        // The server's latest version code is stored whenever it is present, whether or not an
        // update follows.
        versionInfo.versionCode?.let { SpCacheUtils.versionCode = it }

        if (needsUpdate(versionInfo, versionCode.toLong())) {
            // The dialog is built once with the first VersionBean; later checks only show it
            // again, so it keeps that first result's data.
            if (updateDialog == null) {
                updateDialog = UpdateDialog(this, versionInfo, versionCode.toLong())
                updateDialog?.show()
            } else if (!updateDialog!!.isShowing) {
                updateDialog!!.show()
            }
        } else {
            showToast(R.string.already_latest_version)
        }
    }

    private fun needsUpdate(versionInfo: VersionBean, localVersionCode: Long): Boolean {
        // An update is needed when the local code is below the minimum or the latest code, and a
        // missing value counts as 0. For example, local 12 with minimum 10 and latest 15 gives
        // true. If both are null the result is false, which leads to the toast.
        return localVersionCode < (versionInfo.versionMiniCode ?: 0L)
                || localVersionCode < (versionInfo.versionCode ?: 0L)

    }

    override val useEventBus: Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the dialog here means no dialog window outlives the destroyed activity.
        if (updateDialog != null && updateDialog!!.isShowing) {
            updateDialog!!.dismiss()
            updateDialog = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoEvent(event: ProfileUpdatedEvent) {
        // The header is refreshed only when logged in, matching how bindDefaultData fills it.
        if (SpCacheUtils.loginStatus) {
            binding.setUserInfo(SpCacheUtils.userInfo)
        }
    }
}
