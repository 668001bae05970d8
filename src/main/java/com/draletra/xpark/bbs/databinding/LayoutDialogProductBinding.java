/*
 * Wraps layout_dialog_product: a LinearLayout root with a close icon, a title and a product
 * RecyclerView. inflate builds the tree, attaches it to parent only on request, and passes it to
 * bind. bind looks up the three children and also exposes the root itself as layoutRoot. It
 * returns an instance when all three children are present; otherwise it throws, naming the first
 * one missing.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;

/** Binds R.layout.layout_dialog_product (written as the view-binding generator would leave it). */
public final class LayoutDialogProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The root view, not a child, so it refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull LinearLayout layoutRoot, @NonNull RecyclerView recyclerViewProduct, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutRoot = layoutRoot;
    this.recyclerViewProduct = recyclerViewProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, and parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_dialog_product, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProductBinding bind(@NonNull View rootView) {
    // The failing id survives the break; the layoutRoot step sets no id, so it is never reported
    // as missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Taken from the root rather than by lookup; this cast throws ClassCastException if the root
      // is not a LinearLayout, before the later lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recycler_view_product;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as layoutRoot.
      return new LayoutDialogProductBinding((LinearLayout) rootView, imgClose, layoutRoot, recyclerViewProduct, tvTitle);
    }
    // Builds the message from the resource name of the missing child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
