/*
 * Entry screen that decides whether the user must accept the service agreement before moving on to
 * the start activity. On creation it goes full screen, resets the analytics session, moves a
 * stored token to its new key and starts remote config, then asks the view model for the current
 * agreement versions. A successful response, a loading signal or a 4-second timer each call the
 * routing check, which either opens the start activity or shows the agreement dialog. The dialog
 * is created once and reused, so repeated checks only show it again.
 */
package com.draletra.xpark.main.view

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.GAHelper
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.RemoteConfigUtil
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.main.R
import com.draletra.xpark.main.databinding.ActivityStartBinding
import com.draletra.xpark.main.dialog.XPARKServiceDialog
import com.zenvanix.library.tools.lifecycle.LifecycleHandler
import java.util.Locale
import unnamed.ImmersiveBarHelper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 起始页.
 */
@Route(path = "/main/WelcomeActivity")
class WelcomeActivity : BaseActivity<ActivityStartBinding>() {

    private val viewModel by lazy {
        createViewModel(WelcomeViewModel::class.java)
    }
    /**
     * Versions chosen when the user agrees, then saved and submitted.
     */
    private var agreementVersion: String? = null
    private var privacyVersion: String? = null

    private var serviceDialog: XPARKServiceDialog? = null

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置全屏
        ImmersiveBarHelper.applyFullScreen(
            this,
            isDarkFont = false,
            isDarkNavIcon = false,
            fitsSystemWindows = false
        )
        GAHelper.cleanSessionId()

        // Migrates a legacy token: "abc" in the old key with an empty new key becomes the new
        // token, while an existing new token is kept. Either way the old key is blanked, so this
        // runs only once.
        val tokenOld = SpCacheUtils.token
        if (!tokenOld.isNullOrEmpty()) {
            val tokenNew = SpCacheUtils.tokenNew
            if (tokenNew.isNullOrEmpty()) {
                SpCacheUtils.tokenNew = SpCacheUtils.token
            }
            SpCacheUtils.token = ""
        }

        // 初始化远程配置
        RemoteConfigUtil.getInstance().init(this)

        observeAgreementVersion()
        // Fallback: if nothing has routed within 4 seconds, run the failure path unless the dialog
        // is already on screen.
        LifecycleHandler(this).postDelayed({ finishIfDialogHidden() }, 4000)

    }

    /**
     * 观察隐私数据
     */
    private fun observeAgreementVersion() {
        viewModel.loadAgreementVersion()
        viewModel.agreementVersion
            .observe(this, Observer {
                it?.let { routeAfterAgreementCheck(true) }
            })

        viewModel.loading.observe(this, Observer {
            // A true loading value takes the failure path, which compares the stored versions with
            // the fixed default.
            if (it == true) routeAfterAgreementCheck(false)
        })
    }

    private fun finishIfDialogHidden() {
        if (serviceDialog != null) {
            if (!serviceDialog!!.isShowing) {
                routeAfterAgreementCheck(false)
            }
        } else {
            routeAfterAgreementCheck(false)
        }
    }

    /**
     * 检查是否以及同意隐私条款，跳转不同的页面.
     */
    private fun routeAfterAgreementCheck(isGetAgreementSuccess: Boolean) {
        if (isGetAgreementSuccess) {
            // Both stored versions must match the server's, so a change in either one asks the
            // user again.
            if (viewModel.agreementVersion.value?.privacyVersion == SpCacheUtils.privacyAgreementVersion
                && viewModel.agreementVersion.value?.agreementVersion == SpCacheUtils.agreementVersion) {
                ARouter.getInstance().build("/main/StartActivity").navigation()
                trackStartScreen()
                finish()
            } else {
                showServiceDialog()
            }
        } else {
            // 请求失败 如果之前同意过该版本的用户协议和隐私协议 直接进入，否则弹出协议弹窗
            if ("20230820V1" == SpCacheUtils.agreementVersion
                && "20230820V1" == SpCacheUtils.privacyAgreementVersion) {
                ARouter.getInstance().build("/main/StartActivity").navigation()
                trackStartScreen()
                finish()
            } else {
                showServiceDialog()
            }
        }
    }

    private fun showServiceDialog() {

        if (serviceDialog == null) {
            serviceDialog = XPARKServiceDialog(this).apply {
                cancelCallback = {
                    finish()
                }
                agreeCallback = {
                    val language: String = Locale.getDefault().language
                    if (viewModel.agreementVersion.value?.agreementVersion != null
                        && viewModel.agreementVersion.value?.privacyVersion != null) {
                        agreementVersion = viewModel.agreementVersion.value?.agreementVersion!!
                        privacyVersion = viewModel.agreementVersion.value?.privacyVersion!!
                    } else {
                        agreementVersion = "20230820V1"
                        privacyVersion = "20230820V1"
                    }

                    SpCacheUtils.agreementVersion = agreementVersion.toString()
                    SpCacheUtils.privacyAgreementVersion = privacyVersion.toString()
                    viewModel.submitAgreementAnswer(SpCacheUtils.gaid, privacyVersion!!, agreementVersion!!, language)
                    ARouter.getInstance().build("/main/StartActivity").navigation()
                    finish()
                }
                dismissCallback = {
                    finish()
                }
            }
            serviceDialog!!.show()
        } else {
            serviceDialog!!.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a still-showing dialog here keeps it from outliving its activity window.
        if (serviceDialog != null && serviceDialog!!.isShowing) {
            serviceDialog!!.dismiss()
            serviceDialog = null
        }
    }

    private fun trackStartScreen() {
        GAUtils.gaOpenScreen(this , "START", "APP_START")
        GAUtils.gaWelcomePage(this, "APP_START")
        // Logs the open-screen, welcome-page and welcome events, only on the paths that skip the
        // dialog.
        AthenaUtil.eventWelcome(5, "0", "APP_START")
    }

}
