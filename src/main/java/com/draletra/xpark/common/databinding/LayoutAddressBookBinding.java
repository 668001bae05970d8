/*
 * Abstract data-binding base for an address row. It holds five child views and two bound
 * variables, an AddressBean and a position. The getters read the fields directly. The setters are
 * abstract, so the implementing class can mark dirty bits and request a rebind.
 */
package com.draletra.xpark.common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.AddressBean;

public abstract class LayoutAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Also the object the checkbox writes its checked state back into.
   */
  public AddressBean mAddressBean;

  /**
   * Boxed and nullable; the implementing class treats null as 0 when it decides checkbox
   * visibility.
   */
  public Integer mPosition;

  public LayoutAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEdit, CheckBox selectBox, TextView tvAddress, TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.selectBox = selectBox;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Nullable
  public AddressBean getAddressBean() {
    return mAddressBean;
  }

  public abstract void setAddressBean(@Nullable AddressBean addressBean);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);
}
