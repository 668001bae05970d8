/*
 * Declares the view references and bindable variables of the checkout screen layout. The
 * constructor receives every widget already located in the inflated hierarchy, passes the root and
 * local field count to ViewDataBinding, and stores each widget in a final public field. The five
 * entity variables and the view model are supplied through abstract setters, so a concrete
 * subclass decides how a new value is stored and refreshed. The getters read the public m fields
 * directly. Callers hold the views through the fields and feed data through the setters.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.cart.checkout.CheckoutViewModel;
import com.draletra.xpark.common.entity.AddressBean;
import com.draletra.xpark.common.entity.ExchangeBean;
import com.draletra.xpark.common.entity.ShipMethodBean;
import com.draletra.xpark.common.entity.cart.CartCouponBean;
import com.draletra.xpark.common.widget.TitleBarView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

/**
 * Abstract, so an instance exists only through a subclass that implements the six setters.
 * DataBinderMapperImpl constructs ActivityCheckoutBindingImpl for views tagged
 * "layout/activity_checkout_0".
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout shipLayout;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout exchangeLayout;

  @NonNull
  public final RelativeLayout intlShipLayout;

  @NonNull
  public final RelativeLayout domesticShipLayout;

  @NonNull
  public final RelativeLayout coinsLayout;

  @NonNull
  public final RelativeLayout easyBuyLayout;

  @NonNull
  public final RoundedProgressBar progressBar;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final RecyclerView shipMethodList;

  @NonNull
  public final RecyclerView payMethodList;

  @NonNull
  public final LinearLayout coinsRow;

  @NonNull
  public final Switch coinsSwitch;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView shipMethodText;

  @NonNull
  public final TextView payMethodText;

  @NonNull
  public final TextView productCountText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView finalPriceText;

  @Bindable
  public CheckoutViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in exactly this order. The three leading arguments go to ViewDataBinding, where
   * _localFieldCount gives the number of observable local fields the subclass tracks.
   */
  public ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponLabel, TextView totalLabel,
      CheckBox selectAllCheckBox, EditText remarkInput, LinearLayout addressLayout,
      LinearLayout couponLayout, LinearLayout shipLayout, RelativeLayout payLayout,
      NestedScrollView scrollView, RelativeLayout exchangeLayout, RelativeLayout intlShipLayout,
      RelativeLayout domesticShipLayout, RelativeLayout coinsLayout,
      RelativeLayout easyBuyLayout, RoundedProgressBar progressBar,
      RecyclerView productList, RecyclerView couponList, RecyclerView shipMethodList,
      RecyclerView payMethodList, LinearLayout coinsRow, Switch coinsSwitch,
      TitleBarView titleBar, View divider1, View divider2, TextView subtotalText,
      TextView discountText, TextView shippingText, TextView taxText, TextView totalText,
      TextView payText, TextView exchangeText, TextView couponText, TextView coinsText,
      ImageView arrowIcon, TextView addressText, TextView shipMethodText,
      TextView payMethodText, TextView productCountText, TextView phoneText,
      TextView nameText, TextView noteText, TextView priceText, TextView finalPriceText) {
    // Java requires the superclass constructor to run first, so the root and binding component are
    // set before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLabel = couponLabel;
    this.totalLabel = totalLabel;
    this.selectAllCheckBox = selectAllCheckBox;
    this.remarkInput = remarkInput;
    this.addressLayout = addressLayout;
    this.couponLayout = couponLayout;
    this.shipLayout = shipLayout;
    this.payLayout = payLayout;
    this.scrollView = scrollView;
    this.exchangeLayout = exchangeLayout;
    this.intlShipLayout = intlShipLayout;
    this.domesticShipLayout = domesticShipLayout;
    this.coinsLayout = coinsLayout;
    this.easyBuyLayout = easyBuyLayout;
    this.progressBar = progressBar;
    this.productList = productList;
    this.couponList = couponList;
    this.shipMethodList = shipMethodList;
    this.payMethodList = payMethodList;
    this.coinsRow = coinsRow;
    this.coinsSwitch = coinsSwitch;
    this.titleBar = titleBar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.subtotalText = subtotalText;
    this.discountText = discountText;
    this.shippingText = shippingText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.payText = payText;
    this.exchangeText = exchangeText;
    this.couponText = couponText;
    this.coinsText = coinsText;
    this.arrowIcon = arrowIcon;
    this.addressText = addressText;
    this.shipMethodText = shipMethodText;
    this.payMethodText = payMethodText;
    this.productCountText = productCountText;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.finalPriceText = finalPriceText;
  }

  /**
   * A null exchange is accepted. getExchange reads mExchange, which starts null.
   */
  public abstract void setExchange(@Nullable ExchangeBean exchange);

  /**
   * Returns the field as is: whatever the last write stored, or null before any write.
   */
  @Nullable
  public ExchangeBean getExchange() {
    return mExchange;
  }

  public abstract void setCoupon(@Nullable CartCouponBean coupon);

  @Nullable
  public CartCouponBean getCoupon() {
    return mCoupon;
  }

  /**
   * The international and domestic ship methods use separate fields, mIntlShipMethod and
   * mDomesticShipMethod, each with its own setter and getter.
   */
  public abstract void setIntlShipMethod(@Nullable ShipMethodBean intlShipMethod);

  @Nullable
  public ShipMethodBean getIntlShipMethod() {
    return mIntlShipMethod;
  }

  public abstract void setDomesticShipMethod(@Nullable ShipMethodBean domesticShipMethod);

  @Nullable
  public ShipMethodBean getDomesticShipMethod() {
    return mDomesticShipMethod;
  }

  public abstract void setAddress(@Nullable AddressBean address);

  @Nullable
  public AddressBean getAddress() {
    return mAddress;
  }

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  /**
   * Backing fields for the getters above. They are public and non-final, so any code holding the
   * binding can overwrite them directly, bypassing the setters and whatever refresh those perform.
   */
  @Nullable
  public ExchangeBean mExchange;

  @Nullable
  public CartCouponBean mCoupon;

  @Nullable
  public ShipMethodBean mIntlShipMethod;

  @Nullable
  public ShipMethodBean mDomesticShipMethod;

  @Nullable
  public AddressBean mAddress;
}
