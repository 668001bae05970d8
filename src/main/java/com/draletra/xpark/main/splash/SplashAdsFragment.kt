/*
 * Shows a splash ad image with a per-second skip countdown, then always leaves for the main
 * activity and closes the host activity. The ad comes from the "DATA" argument, and when that is
 * absent the fragment navigates away at once. Otherwise the countdown runs until it ends, the user
 * taps skip, or the user taps the image. Each of these exits first disposes the shared
 * CompositeDisposable, so the countdown cannot trigger a second navigation. Each exit logs its own
 * ad event, and onDestroy records the ad duration.
 */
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
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.setClickDelay

/**
 * 闪屏广告页
 */
class SplashAdsFragment : BaseFragment<FragmentSplashAdsBinding>() {

    /**
     * Read once on first access; null when there are no arguments or no "DATA" entry, and every
     * later null check relies on this.
     */
    private val adInfo by lazy {
        arguments?.getSerializable("DATA") as StartAdInfoBean?
    }

    /**
     * Holds the countdown subscription; once disposed, anything added to it later is disposed
     * immediately.
     */
    private val disposables = CompositeDisposable()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.skipText.setClickDelay {
            disposables.dispose()
            GAUtils.gaAd(context, adInfo?.url, "ADS_SKIP", "APP_SPLASH_ADS")
            ARouter.getInstance().build("/main/MainActivity").navigation()
            activity?.finish()
        }
        binding.adImage.setClickDelay {
            // Taps on the image do nothing when there is no ad, so the countdown keeps running.
            if (adInfo == null) return@setClickDelay
            disposables.dispose()
            GAUtils.gaAd(context, adInfo?.url, "ADS_CLICK", "APP_SPLASH_ADS")
            ARouter.getInstance().build("/main/MainActivity").navigation()
            XparkUtils.dispatchUrlType(requireContext(),
                adInfo!!.type, adInfo!!.target, " ", adInfo!!.code)
            activity?.finish()
        }
    }

    override fun bindDefaultData() {

        // 加载闪屏广告图
        if (adInfo == null) {
            ARouter.getInstance().build("/main/MainActivity").navigation()
            activity?.finish()
        } else {
            binding.setAdUrl(adInfo!!.url)

            // 显示倒计时
            val time = adInfo!!.duration()
            val recommendedSkip = getString(R.string.recommended_skip)
            // With a duration of 3, ticks 0, 1 and 2 map to "<hint> 3", "<hint> 2" and "<hint> 1".
            // take completes right after the third tick, about two seconds in, and onComplete then
            // navigates. A duration of 0 completes at once.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time.toLong())
                .map(CountdownFormatter(recommendedSkip, time))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<String> {

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(t: String) {
                        binding.skipText.text = t
                    }

                    override fun onError(e: Throwable) {
                        // Errors and normal completion take the same exit, so the user still ends
                        // up in the main activity.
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
        ARouter.getInstance().build("/main/MainActivity").navigation()
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Counts the ad only when one was shown; disposing here stops a pending countdown from
        // navigating after the fragment is gone.
        if (adInfo != null) {
            AthenaUtil.eventAd(adInfo!!.duration(), "APP_SPLASH_ADS")
        }
        disposables.dispose()
    }

    // 倒计时文字：提示语 + 剩余秒数
    internal class CountdownFormatter(
        private val text: String,
        private val duration: Int) : Function<Long, String> {
        /**
         * t is the zero-based tick index, so the number shown falls from duration down to 1.
         */
        override fun apply(t: Long): String {
            return "$text ${duration - t}"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash_ads
    }
}
