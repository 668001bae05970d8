package com.draletra.xpark.common.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the title bar layout.
 */
public final class LayoutTitlebarViewBinding implements ViewBinding {

  /**
   * The viewBinding rootView.
   */
  public Toolbar toolbar;

  /**
   * The toolbar is the root. getRoot returns null until toolbar is assigned.
   */
  @Override
  public Toolbar getRoot() {
    return this.toolbar;
  }
}
