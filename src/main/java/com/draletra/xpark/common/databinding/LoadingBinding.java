/*
 * Wraps the loading layout: a root ConstraintLayout holding a progress bar and a tip text. The
 * inflate methods build the view tree and pass it to bind. bind finds each child by id and fails
 * on the first one it cannot find.
 */
package com.draletra.xpark.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.R;

/**
 * View binding for the loading layout.
 */
public final class LoadingBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The viewBinding progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The viewBinding tipText.
   */
  @NonNull
  public final TextView tipText;

  public LoadingBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar, @NonNull TextView tipText) {
    this.root = root;
    this.progressBar = progressBar;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, and added to the parent only when
    // attachToParent is true. The parent still supplies layout params.
    View view = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error names the exact view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: if progressBar is found but tv_tip is not, the block exits with id set to
      // R.id.tv_tip, and the message shows that resource name.
      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root view itself is cast to ConstraintLayout. A different root type throws
      // ClassCastException here.
      return new LoadingBinding((ConstraintLayout) rootView, progressBar, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
