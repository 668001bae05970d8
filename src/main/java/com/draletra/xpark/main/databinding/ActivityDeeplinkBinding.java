/*
 * View binding for the deeplink layout: inflate creates the views and bind looks up the loading
 * ProgressBar under the root, throwing at once when it is missing.
 */
package com.draletra.xpark.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.main.R;

public final class ActivityDeeplinkBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * This is the root view itself, cast again in bind, so it is the same object as rootView.
   */
  public final LinearLayout contentLayout;

  public final ProgressBar loading;

  public ActivityDeeplinkBinding(LinearLayout rootView,
      LinearLayout contentLayout, ProgressBar loading) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loading = loading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDeeplinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeeplinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deeplink, parent, false);
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is then
    // done by hand, and a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeeplinkBinding bind(View rootView) {
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // The labelled block lets a failed lookup break out to the exception below with id still set,
    // while success returns from inside it.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ActivityDeeplinkBinding((LinearLayout) rootView, contentLayout, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
