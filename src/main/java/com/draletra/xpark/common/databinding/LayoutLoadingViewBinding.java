/*
 * A ViewBinding whose root is a ContentLoadingProgressBar in a public field; getRoot returns it,
 * or null if it was never assigned.
 */
package com.draletra.xpark.common.databinding;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingViewBinding implements ViewBinding {
  public ContentLoadingProgressBar rootView;

  @Override
  public ContentLoadingProgressBar getRoot() {
    return rootView;
  }
}
