/*
 * Plays a cached start-up video and announces its end over EventBus. Playback starts as soon as
 * the file is prepared. Finishing and failing both clear the background and post VideoEndEvent, so
 * a listener moves on either way.
 */
package com.draletra.xpark.main.splash

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.draletra.xpark.common.utils.FileUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseFragment
import com.draletra.xpark.main.R
import com.draletra.xpark.main.databinding.FragmentVideoplayBinding
import java.io.File
import unnamed.VideoEndEvent
import org.greenrobot.eventbus.EventBus

/**
 *  启动页视频播放页.
 */
class VideoPlayFragment : BaseFragment<FragmentVideoplayBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val cacheFolder = FileUtil.getCacheFolder(requireContext(), "")
        // The video is read from the cache folder under a fixed file name.
        val videoFile = File(cacheFolder, "ad.mp4")
        binding.videoView.setVideoURI(Uri.parse(videoFile.path))
        binding.videoView.setOnPreparedListener {
            binding.videoView.start()
        }
        binding.videoView.setOnCompletionListener {
            binding.videoView.setBackgroundColor(Color.TRANSPARENT)
            EventBus.getDefault().post(VideoEndEvent())
        }
        binding.videoView.setOnErrorListener { _, _, _ ->
            binding.videoView.setBackgroundColor(Color.TRANSPARENT)
            EventBus.getDefault().post(VideoEndEvent())
            // Returning true marks the error as handled, so MediaPlayer does not also fire the
            // completion listener and post a second event.
            true
        }
        GAUtils.gaOpenScreen(activity, "PLAY", "APP_START")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_videoplay
    }
}
