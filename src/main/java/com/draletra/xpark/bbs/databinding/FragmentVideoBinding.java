/*
 * Wraps the fragment_video layout: a FrameLayout root holding a ProgressBar and an ExoPlayer
 * PlayerView. inflate builds the tree, attaches it to parent on request, and then calls bind. bind
 * looks up progress_bar first and video_banner second. It returns a binding only if both exist and
 * otherwise throws, naming the first missing one.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;
import com.google.android.exoplayer2.ui.PlayerView;

/** Binds R.layout.fragment_video (written as the view-binding generator would leave it). */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * PlayerView comes from the ExoPlayer UI library, so that library must be on the classpath for
   * this layout to inflate.
   */
  @NonNull
  public final PlayerView videoBanner;

  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull PlayerView videoBanner) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.videoBanner = videoBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root; the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Holds whichever id failed last; if the layout lacks both views, it is progress_bar, because
    // that lookup runs first.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_banner;
      PlayerView videoBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentVideoBinding((FrameLayout) rootView, progressBar, videoBanner);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
