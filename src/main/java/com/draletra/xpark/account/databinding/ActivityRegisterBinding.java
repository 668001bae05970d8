/*
 * Base binding for the registration screen. It holds sixteen views passed in by its subclass's
 * constructor, from the name, email, phone and password inputs to the code field, send button and
 * error views, and it declares no bindable variables.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.draletra.xpark.common.widget.EditTextStatus;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final TextView btnRegister;
  public final Button btnSend;
  /**
   * etCode is a plain EditText, unlike the other inputs, which are EditTextStatus, and btnSend is
   * a Button rather than a TextView.
   */
  public final ImageView codeError;
  public final EditText etCode;
  public final EditTextStatus etConfirmPwd;
  public final EditTextStatus etEmail;
  public final EditTextStatus etFirstName;
  public final EditTextStatus etLastName;
  public final EditTextStatus etPassword;
  public final EditTextStatus etPhone;
  public final ImageView ivAppLogo;
  public final ImageView ivLogo;
  public final RelativeLayout layoutCode;
  public final TitleBarView titleBarView;
  public final TextView tvErrorTips;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View vUnderLine;

  /**
   * Parameters follow the field order, which is alphabetical by field name, so a subclass must
   * pass each view in that order, not in layout order.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegister, Button btnSend, ImageView codeError, EditText etCode,
      EditTextStatus etConfirmPwd, EditTextStatus etEmail, EditTextStatus etFirstName,
      EditTextStatus etLastName, EditTextStatus etPassword, EditTextStatus etPhone,
      ImageView ivAppLogo, ImageView ivLogo, RelativeLayout layoutCode, TitleBarView titleBarView,
      TextView tvErrorTips, View vUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnSend = btnSend;
    this.codeError = codeError;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAppLogo = ivAppLogo;
    this.ivLogo = ivLogo;
    this.layoutCode = layoutCode;
    this.titleBarView = titleBarView;
    this.tvErrorTips = tvErrorTips;
    this.vUnderLine = vUnderLine;
  }
}
