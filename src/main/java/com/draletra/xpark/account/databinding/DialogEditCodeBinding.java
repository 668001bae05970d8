/*
 * Exposes a dialog layout's root through ViewBinding; getRoot returns whichever LinearLayout is
 * currently assigned to rootLayout.
 */
package com.draletra.xpark.account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEditCodeBinding implements ViewBinding {
  /** The root view of this class. */
  public LinearLayout rootLayout;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
