/*
 * Exposes a ConstraintLayout through the ViewBinding interface; getRoot returns the public,
 * mutable root field, which stays null until something assigns it.
 */
package com.draletra.xpark.product.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChoosePhotoEmptyBinding implements ViewBinding {

  public ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
