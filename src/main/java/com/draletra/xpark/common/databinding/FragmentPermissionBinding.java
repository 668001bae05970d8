/*
 * getRoot returns the public rootView field as it is; the field is null until some code assigns
 * it.
 */
package com.draletra.xpark.common.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPermissionBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
