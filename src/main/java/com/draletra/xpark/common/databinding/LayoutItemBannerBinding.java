/*
 * getRoot returns the assignable RoundedImageView field rootView directly; it is null until set.
 */
package com.draletra.xpark.common.databinding;

import androidx.viewbinding.ViewBinding;

import com.rishabhharit.roundedimageview.RoundedImageView;

public final class LayoutItemBannerBinding implements ViewBinding {
  public RoundedImageView rootView;

  @Override
  public RoundedImageView getRoot() {
    return rootView;
  }
}
