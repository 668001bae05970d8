/*
 * Binds the fragment_product layout, a ConstraintLayout root holding one ChildRecyclerView, to
 * typed fields. inflate creates the tree and hands its root to bind. bind returns the binding, or
 * throws a NullPointerException naming the recycler view's resource if that view is absent.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.recyclerview.ChildRecyclerView;
import com.draletra.xpark.product.R;

public final class FragmentProductBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ChildRecyclerView recyclerviewProduct;

  public FragmentProductBinding(ConstraintLayout rootView,
      ChildRecyclerView recyclerviewProduct) {
    this.rootView = rootView;
    this.recyclerviewProduct = recyclerviewProduct;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params and then added by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_product;
      ChildRecyclerView recyclerviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentProductBinding((ConstraintLayout) rootView, recyclerviewProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
