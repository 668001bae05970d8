package com.draletra.xpark.common.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the page status layout.
 */
public final class LayoutPageStatusBinding implements ViewBinding {

  /**
   * The viewBinding root.
   */
  public RelativeLayout root;

  /**
   * root is public and mutable, so getRoot returns null until root is assigned.
   */
  @Override
  public RelativeLayout getRoot() {
    return this.root;
  }
}
