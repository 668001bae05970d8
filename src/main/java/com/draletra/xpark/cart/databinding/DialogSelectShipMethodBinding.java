/*
 * Holds the four views of the shipping-method dialog for a subclass to fill through the
 * constructor; the fields are final, so each view stays fixed for the life of the binding.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectShipMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView shipMethodsList;

  @NonNull
  public final TextView titleView;

  /**
   * The local field count goes to ViewDataBinding and sets how many observable slots the subclass
   * can register.
   */
  public DialogSelectShipMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout rootLayout, RecyclerView shipMethodsList,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rootLayout = rootLayout;
    this.shipMethodsList = shipMethodsList;
    this.titleView = titleView;
  }
}
