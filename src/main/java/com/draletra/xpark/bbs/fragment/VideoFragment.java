/*
 * Plays one looping video from the "url" fragment argument in an ExoPlayer attached to the
 * binding's player view. It plays or pauses in response to EventBus events and visibility changes.
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy, where it also
 * releases the player, so the player outlives onDestroyView. A player listener sets playerReady
 * when playback reaches STATE_READY and hides the progress bar. The event handler and
 * setUserVisibleHint ignore requests until that flag is set.
 */
package com.draletra.xpark.bbs.fragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.draletra.xpark.bbs.databinding.FragmentVideoBinding;
import com.draletra.xpark.common.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.VideoPlayEvent;

public class VideoFragment extends BaseFragment {
    public FragmentVideoBinding binding;
    public ExoPlayer player;
    public String url;
    /**
     * Set by the player listener; the play and pause handlers act only once it is true.
     */
    public boolean playerReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (player != null) {
            player.release();
        }
        player = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments no player is built, so playerReady stays false and the event and
        // visibility handlers do nothing.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            initPlayer();
        }
    }

    public final void initPlayer() {
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        // Releasing any earlier player before building a new one keeps only one live player if
        // initPlayer runs again.
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(getContext()).build();
        binding.videoBanner.setPlayer(player);
        binding.videoBanner.hideController();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == ExoPlayer.STATE_READY) {
                    // The binding check is needed because the player lives until onDestroy, so
                    // this listener can fire after onDestroyView has cleared the binding.
                    if (binding != null) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    playerReady = true;
                }
            }
        });
        player.setMediaItem(mediaItem);
        // REPEAT_MODE_ONE replays this single item endlessly.
        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
        player.prepare();
        player.play();
    }

    // 播放器就绪后才响应播放/暂停事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoPlayEvent event) {
        // Events that arrive before the player is ready are dropped, not queued.
        if (playerReady) {
            if (event.play) {
                // The isPlaying checks mean repeated events of the same kind do not call play or
                // pause again.
                if (!player.isPlaying()) {
                    player.play();
                }
            } else {
                if (player.isPlaying()) {
                    player.pause();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before the first ready state are ignored, so an off-screen page still
        // starts playing from initPlayer's play call.
        if (playerReady) {
            if (isVisibleToUser) {
                player.play();
            } else {
                player.pause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
