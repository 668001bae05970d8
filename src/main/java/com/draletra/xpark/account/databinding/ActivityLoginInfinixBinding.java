/*
 * Base binding for the alternate login screen. It holds seven views passed in by its subclass, and
 * the bindable countryLogo string that is set through the subclass's setCountryLogo and read by
 * getCountryLogo.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityLoginInfinixBinding extends ViewDataBinding {
  public final TextView loginButton;
  public final TextView loginTipTextView;
  public final ImageView oldLoginArrowView;
  public final TextView oldLoginTextView;
  public final ImageView secondaryImageView;
  public final TextView termsTextView;
  public final TitleBarView titleBarView;

  /**
   * Null until setCountryLogo runs; assigning the field alone sets no dirty bit and schedules no
   * rebind.
   */
  @Bindable
  public String mCountryLogo;

  /**
   * Views arrive in alphabetical order of their field names; the subclass maps each one from a
   * bindings slot.
   */
  public ActivityLoginInfinixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginButton, TextView loginTipTextView, ImageView oldLoginArrowView,
      TextView oldLoginTextView, ImageView secondaryImageView, TextView termsTextView,
      TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginTipTextView = loginTipTextView;
    this.oldLoginArrowView = oldLoginArrowView;
    this.oldLoginTextView = oldLoginTextView;
    this.secondaryImageView = secondaryImageView;
    this.termsTextView = termsTextView;
    this.titleBarView = titleBarView;
  }

  /**
   * The subclass's implementation marks countryLogo dirty, notifies listeners and requests a
   * rebind.
   */
  public abstract void setCountryLogo(@Nullable String countryLogo);

  @Nullable
  public String getCountryLogo() {
    return mCountryLogo;
  }
}
