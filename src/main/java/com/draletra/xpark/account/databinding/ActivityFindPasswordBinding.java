/*
 * Base binding for the find-password screen: it only holds the title bar, account input, reset
 * text and submit button that its subclass's constructor passes in, with no bindable variables.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.draletra.xpark.common.widget.EditTextStatus;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  public final TextView btnSubmit;
  public final EditTextStatus etAccount;
  public final TitleBarView titleBarView;
  public final TextView tvReset;

  /**
   * Parameters come in field order, not layout order; the subclass maps each one from its bindings
   * slot.
   */
  public ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditTextStatus etAccount, TitleBarView titleBarView, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAccount = etAccount;
    this.titleBarView = titleBarView;
    this.tvReset = tvReset;
  }
}
