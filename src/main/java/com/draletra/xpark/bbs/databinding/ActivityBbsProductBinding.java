/*
 * Resolves the product search screen's views from a LinearLayout root: a back image, confirm and
 * search buttons, a search field, a page status view, a list and a toolbar. inflate creates the
 * layout detached and passes it to bind. bind finds the seven ids in a fixed order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first missing
 * id. getRoot hands back the root view that was bound.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.common.widget.PageStatusView;

/** Binds R.layout.activity_bbs_product (written as the view-binding generator would leave it). */
public final class ActivityBbsProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final PageStatusView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after every argument has been checked against null.
   */
  private ActivityBbsProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage, @NonNull Button confirmButton, @NonNull PageStatusView loadingView, @NonNull RecyclerView recyclerView, @NonNull Button searchButton, @NonNull EditText searchEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.confirmButton = confirmButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, so the caller adds getRoot() to a window or parent itself.
    return bind(inflater.inflate(R.layout.activity_bbs_product, null, false));
  }

  @NonNull
  public static ActivityBbsProductBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the block knows which view failed.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // If recycler_view is missing, id still equals R.id.recycler_view at the break, so the
      // message names it, and search_button, search_edit and toolbar are never looked up.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityBbsProductBinding((LinearLayout) rootView, backImage, confirmButton, loadingView, recyclerView, searchButton, searchEdit, toolbar);
    }
    // Uses the resource name, such as package:id/search_edit, rather than the raw integer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
