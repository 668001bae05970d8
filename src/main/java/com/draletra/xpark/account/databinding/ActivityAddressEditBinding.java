/*
 * Holds the views and variables for the address edit screen: an address bean, a default flag, the
 * form labels, the default checkbox and the action buttons. The constructor stores each widget it
 * is given in a final field. The abstract setters let the subclass mark what changed and rebind.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.AddressBean;
import com.draletra.xpark.common.widget.LabelEditText;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it may be null; the subclass treats null as false.
   */
  public Boolean mIsDefault;

  /**
   * The address whose fields fill the form labels and the checked state of the default checkbox.
   */
  public AddressBean mAddress;

  public final TextView btnDelAddress;

  public final TextView btnSaveThis;

  public final CheckBox checkBoxDefault;

  public final LabelEditText labelAddressData;

  public final LabelEditText labelEmail;

  public final LabelEditText labelFirstName;

  public final LabelEditText labelLastName;

  public final LabelEditText labelTelephone;

  public final LabelEditText labelPostcode;

  public final LabelEditText labelStreetData;

  public final LinearLayout layoutEdit;

  public final TitleBarView titleBarView;

  /**
   * Parameters after _localFieldCount are the looked-up views, in the same order as the fields.
   */
  public ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelAddress, TextView btnSaveThis, CheckBox checkBoxDefault,
      LabelEditText labelAddressData, LabelEditText labelEmail, LabelEditText labelFirstName,
      LabelEditText labelLastName, LabelEditText labelTelephone, LabelEditText labelPostcode,
      LabelEditText labelStreetData, LinearLayout layoutEdit, TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelAddress = btnDelAddress;
    this.btnSaveThis = btnSaveThis;
    this.checkBoxDefault = checkBoxDefault;
    this.labelAddressData = labelAddressData;
    this.labelEmail = labelEmail;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.labelTelephone = labelTelephone;
    this.labelPostcode = labelPostcode;
    this.labelStreetData = labelStreetData;
    this.layoutEdit = layoutEdit;
    this.titleBarView = titleBarView;
  }

  public abstract void setIsDefault(Boolean isDefault);

  public abstract void setAddress(AddressBean address);

  /**
   * Returns the bean most recently passed to setAddress, or null before any has been set.
   */
  public AddressBean getAddress() {
    return mAddress;
  }
}
