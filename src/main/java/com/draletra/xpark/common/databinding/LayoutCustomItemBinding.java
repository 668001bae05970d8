/*
 * getRoot returns the public RelativeLayout field rootView, which is null until some code assigns
 * it.
 */
package com.draletra.xpark.common.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutCustomItemBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
