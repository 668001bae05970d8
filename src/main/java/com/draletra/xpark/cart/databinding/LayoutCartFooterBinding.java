/*
 * Serves a RelativeLayout as the ViewBinding root, returning the public rootLayout field exactly
 * as it is at call time.
 */
package com.draletra.xpark.cart.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCartFooterBinding implements ViewBinding {
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

}
