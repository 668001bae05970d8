/*
 * A ViewBinding whose getRoot returns the public RelativeLayout field rootView, which is null
 * until assigned.
 */
package com.draletra.xpark.common.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutLabelEditTextBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
