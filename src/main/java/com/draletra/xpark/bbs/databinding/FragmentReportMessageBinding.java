/*
 * Wraps the fragment_report_message layout, whose FrameLayout root holds one RecyclerView,
 * recycler_view_alias. Its structure matches the post message binding, but it inflates its own
 * layout resource. inflate builds the tree, attaches it only when asked, and passes it to bind.
 * bind returns an instance when the list is found and throws a NullPointerException naming the id
 * when it is not.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;

/** Binds R.layout.fragment_report_message (written as the view-binding generator would leave it). */
public final class FragmentReportMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by recycler_view_alias, so that id must exist in fragment_report_message for bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView recyclerViewAlias;

  private FragmentReportMessageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerViewAlias) {
    this.rootView = rootView;
    this.recyclerViewAlias = recyclerViewAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which is what bind expects; parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_report_message, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out to the throw, so the constructor never receives a null list.
    missingId: {
      id = R.id.recycler_view_alias;
      RecyclerView recyclerViewAlias = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlias == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentReportMessageBinding((FrameLayout) rootView, recyclerViewAlias);
    }
    // Names the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
