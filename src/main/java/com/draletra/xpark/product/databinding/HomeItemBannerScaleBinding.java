/*
 * Exposes a BannerConstraintLayout root through a public mutable field that getRoot returns; it is
 * null until callers assign it.
 */
package com.draletra.xpark.product.databinding;

import androidx.viewbinding.ViewBinding;

import com.draletra.xpark.product.widget.banner.BannerConstraintLayout;

public final class HomeItemBannerScaleBinding implements ViewBinding {
  public BannerConstraintLayout rootView;

  @Override
  public BannerConstraintLayout getRoot() {
    return rootView;
  }
}
