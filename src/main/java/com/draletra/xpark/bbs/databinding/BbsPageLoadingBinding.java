/*
 * Binds the bbs_page_loading layout, a ConstraintLayout root whose one required child is a
 * PageStatusView. inflate builds the layout and passes its root to bind. bind requires the status
 * view and throws a NullPointerException naming its id when it is absent.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.bbs.R;
import com.draletra.xpark.common.widget.PageStatusView;

public final class BbsPageLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PageStatusView loadingView;

  public BbsPageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageStatusView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root. attachToParent adds the root
    // afterwards, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.bbs_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsPageLoadingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Only after the status view is found is the root cast to ConstraintLayout. A root of
      // another type fails here with ClassCastException.
      return new BbsPageLoadingBinding((ConstraintLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
