/*
 * Binds the fragment_home layout to typed fields: two images, a ConstraintLayout, a status view, a
 * ParentRecyclerView, a SwipeRefreshLayout and a nested toolbar binding, all under a LinearLayout
 * root. inflate creates the tree and hands its root to bind. bind checks each required child in
 * turn and stops at the first one that is absent. It then throws a NullPointerException carrying
 * that view's resource name, so a partly built binding is never returned.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.recyclerview.ParentRecyclerView;
import com.draletra.xpark.product.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The LinearLayout at the root of fragment_home; layoutContainer refers to this same object.
   */
  public final LinearLayout rootView;

  public final ImageView imgPreview;

  public final ImageView imgService;

  public final ConstraintLayout layoutConstraint;

  public final LinearLayout layoutContainer;

  public final PageStatusView loadingView;

  public final ParentRecyclerView recyclerviewHome;

  public final SwipeRefreshLayout refreshView;

  /**
   * Nested binding for the included toolbar, created from the view found under the title ID.
   */
  public final LayoutHomeToolbarBinding title;

  public FragmentHomeBinding(LinearLayout rootView, ImageView imgPreview,
      ImageView imgService, ConstraintLayout layoutConstraint,
      LinearLayout layoutContainer, PageStatusView loadingView,
      ParentRecyclerView recyclerviewHome, SwipeRefreshLayout refreshView,
      LayoutHomeToolbarBinding title) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgService = imgService;
    this.layoutConstraint = layoutConstraint;
    this.layoutContainer = layoutContainer;
    this.loadingView = loadingView;
    this.recyclerviewHome = recyclerviewHome;
    this.refreshView = refreshView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only so the root gets matching layout params, then added by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves id pointing at the missing view
    // for the message below.
    missingId: {
      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.layout_constraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      // Not searched by ID: the root itself is the container, so no null check applies, but the
      // cast fails if the root is another type.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerview_home;
      ParentRecyclerView recyclerviewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHome == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View since it is the root of an included layout;
      // LayoutHomeToolbarBinding.bind wraps it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutHomeToolbarBinding binding_title = LayoutHomeToolbarBinding.bind(title);

      // Reached only when every lookup above found its view.
      return new FragmentHomeBinding((LinearLayout) rootView, imgPreview, imgService,
          layoutConstraint, layoutContainer, loadingView, recyclerviewHome, refreshView,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
