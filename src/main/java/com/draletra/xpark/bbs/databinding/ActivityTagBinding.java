/*
 * Binds the views of the activity_tag layout to typed fields so callers can reach them without
 * findViewById. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up the button, back image, status view, list, toolbar and title by id, and throws if any of them
 * is absent. The finished binding holds only these references, and getRoot returns the inflated
 * LinearLayout.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.bbs.R;
import com.draletra.xpark.common.widget.PageStatusView;

/**
 * Instances normally come from bind or the inflate overloads, which check that each child exists.
 * The public constructor stores whatever it is given without any checks.
 */
public final class ActivityTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final PageStatusView loadingView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  public ActivityTagBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutContainer,
      @NonNull PageStatusView loadingView, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgBack = imgBack;
    this.layoutContainer = layoutContainer;
    this.loadingView = loadingView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false stops
    // it from attaching. Attaching happens below only when requested, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // When the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error. It runs only after the first two lookups have succeeded.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTagBinding((LinearLayout) rootView, btnConfirm, imgBack, layoutContainer,
          loadingView, recyclerview, toolbar, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // tv_title is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
