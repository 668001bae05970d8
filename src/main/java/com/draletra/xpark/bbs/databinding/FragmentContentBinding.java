/*
 * Wraps the fragment_content layout: a FrameLayout root around one RecyclerView. inflate creates
 * the tree, adds it to parent only when attachToParent is true, and passes it to bind. bind
 * returns an instance once recycler_view is found and throws a NullPointerException naming the id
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

/** Binds R.layout.fragment_content (written as the view-binding generator would leave it). */
public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentContentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself; parent is used only
    // to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // A missing recycler_view breaks out here, skipping the constructor and reaching the throw.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root has another type.
      return new FragmentContentBinding((FrameLayout) rootView, recyclerView);
    }
    // Looks up the resource name of the failed id so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
