/*
 * Holds references to the views of the profile screen layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id in order and stops with a
 * NullPointerException at the first one missing. When every lookup succeeds, bind hands the views
 * to the constructor, which keeps them in final fields. contentLayout is not a separate child but
 * the root itself, cast to LinearLayout.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;

/**
 * {@link ViewBinding} class for the layout {@code activity_profile.xml}.
 */
public final class ActivityProfileBinding implements ViewBinding {

  /**
   * The same object as contentLayout, since bind takes both from the rootView it receives.
   */
  @NonNull public final LinearLayout root;

  @NonNull public final ImageView backImage;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final PageStatusView loadingView;

  @NonNull public final RecyclerView list;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView titleText;

  /**
   * Stores references without any checks; the non-null fields depend on bind having found each
   * view first.
   */
  public ActivityProfileBinding(@NonNull LinearLayout root, @NonNull ImageView backImage,
      @NonNull LinearLayout contentLayout, @NonNull PageStatusView loadingView,
      @NonNull RecyclerView list, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.root = root;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.list = list;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the call returns the layout root, then adds it to parent only when
   * asked; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so a break out of the block can report which view was absent.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Taken from rootView by a cast with no lookup or null check; a root of another class throws
      // ClassCastException here, after the img_back lookup has already passed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityProfileBinding((LinearLayout) rootView, backImage, contentLayout,
          loadingView, list, toolbar, titleText);
    }
    // Converts the failing id to its resource name; if only the title is absent, id is still
    // R.id.tv_title and the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
