/*
 * Exposes the progress bar of the favorite action layout, the only view this binding holds, with
 * no bound variables.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFavoriteActionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the inflated layout.
   */
  public final ContentLoadingProgressBar progressBar;

  public ActivityFavoriteActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
