/*
 * Decides where the app goes at launch. If no country is stored, or the country has enabledPP set
 * but region or city is missing, it opens the country chooser and finishes 400 ms later.
 * Otherwise, a cached ad video with a nonzero duration and a stored video URL plays in
 * VideoPlayFragment. When the VideoEndEvent arrives, the video is hidden and the flow continues.
 * navigateNext shows SplashAdsFragment when the country config has a start ad URL, and otherwise
 * opens MainActivity and finishes. EventBus registration happens at the start of the flow and is
 * undone in onDestroy.
 */
package com.draletra.xpark.main.splash

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.common.utils.FileUtil
import com.draletra.xpark.common.utils.FragmentUtils
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.main.R
import com.draletra.xpark.main.databinding.ActivitySplashBinding
import com.zenvanix.library.tools.lifecycle.LifecycleHandler
import java.io.File
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.ImmersiveBarHelper
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import unnamed.VideoEndEvent

@Route(path = "/main/StartActivity")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private var videoFragment: VideoPlayFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.applyFullScreen(this, false, false)
        startSplashFlow()
    }

    /**
     * @description 欢迎页加载
     */
    private fun startSplashFlow() {
        videoFragment = VideoPlayFragment()
        GAUtils.gaOpenScreen(this, "SPLASH", "APP_SPLASH")
        // Registration happens before any branch, so every path pairs with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        if (SpCacheUtils.selectCountry == null) {
            //没有国家则跳转到选择国家界面
            SpCacheUtils.regionMode = "0"
            ARouter.getInstance().build("/main/ChooseCountryActivity").withBoolean("TYPE", true).withString("mode", "0").navigation()
            LifecycleHandler(this).postDelayed({ finish() }, 400)
            return
        } else {
            val selectCountry = SpCacheUtils.selectCountry
            if (selectCountry?.enabledPP() == true) {
                if (SpCacheUtils.region == null || SpCacheUtils.city == null) {
                    //有国家，但是没有省市，则重新跳转到选择国家界面
                    SpCacheUtils.regionMode = "0"
                    ARouter.getInstance().build("/main/ChooseCountryActivity").withBoolean("TYPE", true).withString("mode", "0").navigation()
                    LifecycleHandler(this).postDelayed({ finish() }, 400)
                    return
                }
            }
        }
        // The ad video is looked up as a fixed file name in the app cache folder.
        val file = File(FileUtil.getCacheFolder(this, ""), "ad.mp4")
        // The retriever is released on every path: in finally when the file exists, and directly
        // below when it does not.
        val retriever = MediaMetadataRetriever()
        if (file.exists()) {
            try {
                retriever.setDataSource(file.absolutePath)
                val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // Without a stored video URL the cached file is skipped and the flow moves on.
                if (SpCacheUtils.videoUrl.isNullOrBlank()) {
                    navigateNext()
                    return
                }
                // A null, empty or zero duration skips the video. A non-numeric duration makes
                // toInt throw, and the catch also moves on.
                if (time == null || time.isEmpty() || time.toInt() == 0) {
                    navigateNext()
                } else {
                    val supportFragmentManager = supportFragmentManager
                    FragmentUtils.switchFragment(supportFragmentManager, R.id.flContainer, videoFragment)
                }
            } catch (e: Exception) {
                navigateNext()
            } finally {
                retriever.release()
            }
        } else {
            retriever.release()
            navigateNext()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoComplete(event: VideoEndEvent) {
        val transaction = supportFragmentManager.beginTransaction()
        // videoFragment is always set at the start of startSplashFlow. Committing while allowing
        // state loss lets the hide go through even after state is saved.
        transaction.hide(videoFragment!!)
        transaction.commitAllowingStateLoss()
        navigateNext()
    }

    /**
     * @description 去主页或广告页
     */
    private fun navigateNext() {
        val config = SpCacheUtils.countryConfig
        // With no start ad or a blank ad URL the user goes straight to the main screen.
        if (config?.startAd == null || TextUtils.isEmpty(config.startAd?.url)) {
            ARouter.getInstance().build("/main/MainActivity").navigation()
            finish()
        } else {
            if (config.startAd != null && !TextUtils.isEmpty(config.startAd?.url)) {
                val fragment: Fragment = SplashAdsFragment()
                val bundle = Bundle()
                // The ad is passed as the serializable DATA argument. This branch does not finish
                // the activity, so the ad fragment stays in the same container.
                bundle.putSerializable("DATA", config.startAd)
                fragment.arguments = bundle
                FragmentUtils.switchFragment(supportFragmentManager, R.id.flContainer, fragment)
            }
        }
    }
}
