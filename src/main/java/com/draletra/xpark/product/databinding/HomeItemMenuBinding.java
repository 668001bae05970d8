/*
 * Exposes a ScorllGridView root through a public mutable field that getRoot returns; it is null
 * until callers assign it.
 */
package com.draletra.xpark.product.databinding;

import androidx.viewbinding.ViewBinding;

import com.draletra.xpark.product.widget.scrollview.ScorllGridView;

public final class HomeItemMenuBinding implements ViewBinding {
  public ScorllGridView rootView;

  @Override
  public ScorllGridView getRoot() {
    return rootView;
  }
}
