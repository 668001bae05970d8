/*
 * Exposes a PhotoView root through a public mutable field that getRoot returns; it is null until
 * assigned.
 */
package com.draletra.xpark.product.databinding;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;

public final class ItemGoodsPictureBinding implements ViewBinding {
  public PhotoView rootView;

  @Override
  public PhotoView getRoot() {
    return rootView;
  }
}
