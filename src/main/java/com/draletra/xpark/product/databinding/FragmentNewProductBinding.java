/*
 * Exposes a RecyclerView root through a public mutable field; getRoot returns null until it is
 * assigned.
 */
package com.draletra.xpark.product.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentNewProductBinding implements ViewBinding {
  public RecyclerView rootView;

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
