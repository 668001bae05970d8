/*
 * Exposes the LinearLayout held in the public, non-final rootView field as this ViewBinding's
 * root.
 */
package com.draletra.xpark.account.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class OrderTabItemBinding implements ViewBinding {

  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
