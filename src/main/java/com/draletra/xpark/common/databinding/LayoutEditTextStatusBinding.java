/*
 * Holds an assignable RelativeLayout root that getRoot returns directly; it is null until set.
 */
package com.draletra.xpark.common.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutEditTextStatusBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
