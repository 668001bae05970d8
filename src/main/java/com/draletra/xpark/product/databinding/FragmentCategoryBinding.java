/*
 * Binds the fragment_category layout to typed fields: a container, a status view, two recycler
 * views and a nested toolbar binding, all under a FrameLayout root. inflate creates the tree and
 * passes its root to bind. bind looks up each child in a fixed order and stops at the first one
 * that is absent. In that case it throws a NullPointerException that carries the missing view's
 * resource name.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.widget.CategoryRecyclerView;

public final class FragmentCategoryBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearLayout layoutContainer;

  public final PageStatusView loadingView;

  public final CategoryRecyclerView recyclerviewDetail;

  public final RecyclerView recyclerviewName;

  /**
   * Binding for the included toolbar layout, built from the child found under the title ID.
   */
  public final LayoutCategoryToolbarBinding title;

  public FragmentCategoryBinding(FrameLayout rootView,
      LinearLayout layoutContainer, PageStatusView loadingView,
      CategoryRecyclerView recyclerviewDetail, RecyclerView recyclerviewName,
      LayoutCategoryToolbarBinding title) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.loadingView = loadingView;
    this.recyclerviewDetail = recyclerviewDetail;
    this.recyclerviewName = recyclerviewName;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params and then added by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoryBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerview_detail;
      CategoryRecyclerView recyclerviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDetail == null) {
        break missingId;
      }

      id = R.id.recyclerview_name;
      RecyclerView recyclerviewName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewName == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout, which
      // LayoutCategoryToolbarBinding.bind then wraps in its own binding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCategoryToolbarBinding binding_title = LayoutCategoryToolbarBinding.bind(title);

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentCategoryBinding((FrameLayout) rootView, layoutContainer, loadingView,
          recyclerviewDetail, recyclerviewName, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
