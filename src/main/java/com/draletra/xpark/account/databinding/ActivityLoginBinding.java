/*
 * Base binding for the login screen. It holds the eleven views its subclass's constructor passes
 * in, and the bindable countryLogo string that the subclass's setter writes and getCountryLogo
 * reads.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.draletra.xpark.common.widget.EditTextStatus;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final EditTextStatus accountEditText;
  public final TextView errorTipsView;
  public final TextView forgetPwdButton;
  public final TextView loginButton;
  public final EditTextStatus passwordEditText;
  public final ImageView passwordToggleView;
  public final TextView registerButton;
  public final CheckBox termsCheckBox;
  public final LinearLayout termsLayout;
  public final TextView termsTextView;
  public final TitleBarView titleBarView;

  /**
   * Null until setCountryLogo runs; the subclass's setter is what marks it dirty and asks for a
   * rebind, so assigning the field alone sets no dirty bit.
   */
  @Bindable
  public String mCountryLogo;

  /**
   * Views are passed in alphabetical order of their field names, matching the field list; the
   * subclass picks each one from its bindings slot.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextStatus accountEditText, TextView errorTipsView, TextView forgetPwdButton,
      TextView loginButton, EditTextStatus passwordEditText, ImageView passwordToggleView,
      TextView registerButton, CheckBox termsCheckBox, LinearLayout termsLayout,
      TextView termsTextView, TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEditText = accountEditText;
    this.errorTipsView = errorTipsView;
    this.forgetPwdButton = forgetPwdButton;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.passwordToggleView = passwordToggleView;
    this.registerButton = registerButton;
    this.termsCheckBox = termsCheckBox;
    this.termsLayout = termsLayout;
    this.termsTextView = termsTextView;
    this.titleBarView = titleBarView;
  }

  /**
   * Implemented by the subclass, which also notifies BR.countryLogo.
   */
  public abstract void setCountryLogo(@Nullable String countryLogo);

  @Nullable
  public String getCountryLogo() {
    return mCountryLogo;
  }
}
