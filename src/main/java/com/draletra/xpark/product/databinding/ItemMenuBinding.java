/*
 * Exposes a RelativeLayout root through a public mutable field that getRoot returns; it is null
 * until assigned.
 */
package com.draletra.xpark.product.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemMenuBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
