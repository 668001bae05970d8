package com.draletra.xpark.main.splash

import android.os.Bundle
import android.view.View
import com.draletra.xpark.common.entity.StartAdInfoBean
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.common.view.BaseFragment
import com.draletra.xpark.main.R
import com.draletra.xpark.main.databinding.FragmentSplashAdsBinding
import java.util.concurrent.TimeUnit
import unnamed.d
import unnamed.dn
import unnamed.e21
import unnamed.ep1
import unnamed.g3
import unnamed.g61
import unnamed.j90
import unnamed.setClickDelay
import unnamed.zy

/**
 * 闪屏广告页
 */
class SplashAdsFragment : BaseFragment<FragmentSplashAdsBinding>() {

    /**
     * Read once from the "DATA" argument. It is null when the argument is absent, and then the
     * page routes straight to main.
     */
    private val adInfo by lazy {
        arguments?.getSerializable("DATA") as StartAdInfoBean?
    }

    private val disposables = dn()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.tvSkip.setClickDelay {
            GAUtils.gaAd(context, adInfo?.url, "ADS_SKIP", "APP_SPLASH_ADS")
            d.c().a("/main/MainActivity").navigation()
            activity?.finish()
        }
        binding.ivAdvert.setClickDelay {
            // With no ad info there is no target to dispatch, so the click is ignored.
            if (adInfo == null) return@setClickDelay
            disposables.d()
            GAUtils.gaAd(context, adInfo?.url, "ADS_CLICK", "APP_SPLASH_ADS")
            d.c().a("/main/MainActivity").navigation()
            XparkUtils.dispatchUrlType(requireContext(),
                adInfo!!.type, adInfo!!.target, " ", adInfo!!.code)
            activity?.finish()
        }
    }

    override fun bindDefaultData() {

        // 加载闪屏广告图
        if (adInfo == null) {
            // No ad, so go to main at once without starting the countdown.
            d.c().a("/main/MainActivity").navigation()
            activity?.finish()
        } else {
            binding.adUrl = adInfo!!.url

            // 显示倒计时
            val time = adInfo!!.duration()
            // Resolved here so the nested formatter holds only a string, never the fragment.
            val recommendedSkip = getString(R.string.recommended_skip)
            e21.interval(0, 1, TimeUnit.SECONDS)
                .take(time.toLong())
                .map(CountdownFormatter(recommendedSkip, time))
                .observeOn(g3.c())
                .subscribeOn(ep1.b())
                .subscribe(object : g61<String> {

                    override fun onSubscribe(d: zy) {
                        disposables.a(d)
                    }

                    override fun onNext(t: String) {
                        binding.tvSkip.text = t
                    }

                    override fun onError(e: Throwable) {
                        // A failed countdown is handled like an expired one, so the page still
                        // moves on to main.
                        navigateToMainOnOvertime()
                    }

                    override fun onComplete() {
                        navigateToMainOnOvertime()
                    }
                })
        }
    }

    private fun navigateToMainOnOvertime() {
        GAUtils.gaAd(context, adInfo?.url, "ADS_OVERTIME", "APP_SPLASH_ADS")
        d.c().a("/main/MainActivity").navigation()
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the configured duration, not the time shown, on every exit with ad info,
        // including skip and click.
        if (adInfo != null) {
            AthenaUtil.eventAd(adInfo!!.duration(), "APP_SPLASH_ADS")
        }
        disposables.d()
    }

    // 倒计时文字：提示语 + 剩余秒数
    internal class CountdownFormatter(
        private val text: String,
        private val duration: Int) : j90<Long, String> {
        override fun apply(t: Long): String {
            // For duration 5, t = 0 shows "<text> 5" and t = 4 shows "<text> 1".
            return "$text ${duration - t}"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash_ads
    }
}
