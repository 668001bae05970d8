/*
 * Exposes a ConstraintLayout root through a public mutable field that getRoot returns; it is null
 * until callers assign it.
 */
package com.draletra.xpark.product.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeRecommendItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
