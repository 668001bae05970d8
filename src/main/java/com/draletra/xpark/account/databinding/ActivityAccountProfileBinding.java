/*
 * Holds the view references and bound variables for the account profile screen. The constructor
 * receives every widget already found in the inflated layout and keeps it in a final field. The
 * view model and user info are kept in plain fields, and the subclass's abstract setters decide
 * how changes to them reach the views.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.profile.MyProfileViewModel;
import com.draletra.xpark.common.entity.user.UserInfoBean;
import com.draletra.xpark.common.widget.LabelEditText;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityAccountProfileBinding extends ViewDataBinding {
  /**
   * Read by the checkbox listeners each time they fire, so swapping the view model redirects where
   * user edits are written.
   */
  public MyProfileViewModel mViewModel;

  /**
   * Only the email, first name and last name of this bean are shown on screen, and only when a
   * bind pass runs.
   */
  public UserInfoBean mUserInfo;

  public final TextView btnSave;

  public final CheckBox checkBoxFirst;

  public final CheckBox checkBoxSecond;

  public final LabelEditText labelEditFirst;

  public final LabelEditText labelEditSecond;

  public final LabelEditText labelEmail;

  public final LabelEditText labelFirstName;

  public final LabelEditText labelLastName;

  public final LabelEditText labelEditExtra;

  public final TitleBarView titleBarView;

  /**
   * The first three parameters go to the data binding base class; _localFieldCount is the number
   * of observable slots the subclass may register.
   */
  public ActivityAccountProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, CheckBox checkBoxFirst, CheckBox checkBoxSecond, LabelEditText labelEditFirst,
      LabelEditText labelEditSecond, LabelEditText labelEmail, LabelEditText labelFirstName,
      LabelEditText labelLastName, LabelEditText labelEditExtra, TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.labelEditFirst = labelEditFirst;
    this.labelEditSecond = labelEditSecond;
    this.labelEmail = labelEmail;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.labelEditExtra = labelEditExtra;
    this.titleBarView = titleBarView;
  }

  /**
   * The subclass stores the bean and schedules a rebind; this does not register for change
   * notifications from the bean.
   */
  public abstract void setUserInfo(UserInfoBean userInfo);

  public abstract void setViewModel(MyProfileViewModel viewModel);
}
