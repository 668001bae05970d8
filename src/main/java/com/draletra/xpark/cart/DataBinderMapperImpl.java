/*
 * Resolves this module's layout resources to their binding classes. A static table turns each
 * layout resource id into a small local id, and getDataBinder switches on that id, checks the root
 * view's tag string and constructs the matching binding; layouts missing from the table give null.
 * getLayoutId runs the reverse path, from tag string to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns a bindable property id into its name through InnerBrLookup. All
 * three tables are filled in static initializers, and the tag strings in the switch must stay
 * identical to the keys of InnerLayoutIdLookup so that both directions agree. collectDependencies
 * returns the mappers of five other modules so their layouts can be resolved too.
 */
package com.draletra.xpark.cart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.cart.databinding.ActivityCheckoutBindingImpl;
import com.draletra.xpark.cart.databinding.ActivityCouponUseBindingImpl;
import com.draletra.xpark.cart.databinding.ActivityPaymentLoginAlertBindingImpl;
import com.draletra.xpark.cart.databinding.ActivityPaymentMpesaBindingImpl;
import com.draletra.xpark.cart.databinding.ActivityPaymentResultBindingImpl;
import com.draletra.xpark.cart.databinding.ActivityShoppingCartAddToBindingImpl;
import com.draletra.xpark.cart.databinding.ActivityShoppingCartBindingImpl;
import com.draletra.xpark.cart.databinding.DialogSelectAddressBindingImpl;
import com.draletra.xpark.cart.databinding.DialogSelectCoinsBindingImpl;
import com.draletra.xpark.cart.databinding.DialogSelectShipMethodBindingImpl;
import com.draletra.xpark.cart.databinding.FragmentShoppingCartBindingImpl;
import com.draletra.xpark.cart.databinding.LayoutCheckoutProductBindingImpl;
import com.draletra.xpark.cart.databinding.LayoutCoinsBindingImpl;
import com.draletra.xpark.cart.databinding.LayoutEasyBuyTermBindingImpl;
import com.draletra.xpark.cart.databinding.LayoutMpesePayInfoBindingImpl;
import com.draletra.xpark.cart.databinding.LayoutPayMethodBindingImpl;
import com.draletra.xpark.cart.databinding.LayoutShipMethodBindingImpl;
import com.draletra.xpark.cart.databinding.LayoutShoppingCartItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each LAYOUT_ constant is a local id from 1 to 18 that serves only as a switch label. The values
 * must stay positive and distinct because SparseIntArray.get returns 0 for a missing key, and
 * getDataBinder treats any value of 0 or below as a layout outside this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHECKOUT = 1;

  private static final int LAYOUT_ACTIVITYCOUPONUSE = 2;

  private static final int LAYOUT_ACTIVITYPAYMENTLOGINALERT = 3;

  private static final int LAYOUT_ACTIVITYPAYMENTMPESA = 4;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 5;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 6;

  private static final int LAYOUT_ACTIVITYSHOPPINGCARTADDTO = 7;

  private static final int LAYOUT_DIALOGSELECTADDRESS = 8;

  private static final int LAYOUT_DIALOGSELECTCOINS = 9;

  private static final int LAYOUT_DIALOGSELECTSHIPMETHOD = 10;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 11;

  private static final int LAYOUT_LAYOUTCHECKOUTPRODUCT = 12;

  private static final int LAYOUT_LAYOUTCOINS = 13;

  private static final int LAYOUT_LAYOUTEASYBUYTERM = 14;

  private static final int LAYOUT_LAYOUTMPESEPAYINFO = 15;

  private static final int LAYOUT_LAYOUTPAYMETHOD = 16;

  private static final int LAYOUT_LAYOUTSHIPMETHOD = 17;

  private static final int LAYOUT_LAYOUTSHOPPINGCARTITEM = 18;

  /**
   * Keyed by R.layout id and valued by a LAYOUT_ constant. The initial capacity of 18 matches the
   * eighteen puts below. The table is public and mutable, so any later put here changes what
   * getDataBinder dispatches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_use, LAYOUT_ACTIVITYCOUPONUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_login_alert, LAYOUT_ACTIVITYPAYMENTLOGINALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_mpesa, LAYOUT_ACTIVITYPAYMENTMPESA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart_add_to, LAYOUT_ACTIVITYSHOPPINGCARTADDTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_address, LAYOUT_DIALOGSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_coins, LAYOUT_DIALOGSELECTCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_ship_method, LAYOUT_DIALOGSELECTSHIPMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_product, LAYOUT_LAYOUTCHECKOUTPRODUCT);
    // Example: R.layout.layout_coins is stored against 13, so getDataBinder later reaches the
    // LAYOUT_LAYOUTCOINS case and demands the tag "layout/layout_coins_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coins, LAYOUT_LAYOUTCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_easy_buy_term, LAYOUT_LAYOUTEASYBUYTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mpese_pay_info, LAYOUT_LAYOUTMPESEPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_method, LAYOUT_LAYOUTPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ship_method, LAYOUT_LAYOUTSHIPMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_cart_item, LAYOUT_LAYOUTSHOPPINGCARTITEM);
  }

  /**
   * Looks up the local id, then requires the inflated root to carry a tag. A null tag throws
   * RuntimeException, and a tag other than the expected "layout/<name>_0" string throws
   * IllegalArgumentException. A layout id absent from the table skips both checks and returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup miss yields 0, so this test filters out other modules' layouts before the view's
    // tag is ever read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout root without a tag cannot be matched to any binding class. Throwing here keeps
        // such a root apart from an unknown layout, which would otherwise also come back as null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Worked case: for R.layout.activity_checkout the lookup gives 1 and the tag must equal
        // "layout/activity_checkout_0". A view tagged with any other string fails below rather
        // than being bound to the wrong class.
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONUSE: {
          if ("layout/activity_coupon_use_0".equals(tag)) {
            return new ActivityCouponUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTLOGINALERT: {
          if ("layout/activity_payment_login_alert_0".equals(tag)) {
            return new ActivityPaymentLoginAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_login_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMPESA: {
          if ("layout/activity_payment_mpesa_0".equals(tag)) {
            return new ActivityPaymentMpesaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_mpesa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRESULT: {
          if ("layout/activity_payment_result_0".equals(tag)) {
            return new ActivityPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          if ("layout/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCARTADDTO: {
          if ("layout/activity_shopping_cart_add_to_0".equals(tag)) {
            return new ActivityShoppingCartAddToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart_add_to is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTADDRESS: {
          if ("layout/dialog_select_address_0".equals(tag)) {
            return new DialogSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOINS: {
          if ("layout/dialog_select_coins_0".equals(tag)) {
            return new DialogSelectCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSHIPMETHOD: {
          if ("layout/dialog_select_ship_method_0".equals(tag)) {
            return new DialogSelectShipMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_ship_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTPRODUCT: {
          if ("layout/layout_checkout_product_0".equals(tag)) {
            return new LayoutCheckoutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_product is invalid. Received: " + tag);
        }
        // For example, a view inflated from R.layout.layout_coins lands here with local id 13. It
        // gets a LayoutCoinsBindingImpl only if its tag is exactly "layout/layout_coins_0".
        case  LAYOUT_LAYOUTCOINS: {
          if ("layout/layout_coins_0".equals(tag)) {
            return new LayoutCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEASYBUYTERM: {
          if ("layout/layout_easy_buy_term_0".equals(tag)) {
            return new LayoutEasyBuyTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_easy_buy_term is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMPESEPAYINFO: {
          if ("layout/layout_mpese_pay_info_0".equals(tag)) {
            return new LayoutMpesePayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mpese_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMETHOD: {
          if ("layout/layout_pay_method_0".equals(tag)) {
            return new LayoutPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIPMETHOD: {
          if ("layout/layout_ship_method_0".equals(tag)) {
            return new LayoutShipMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ship_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPPINGCARTITEM: {
          if ("layout/layout_shopping_cart_item_0".equals(tag)) {
            return new LayoutShoppingCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shopping_cart_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table. The switch needs no default because every
    // value in the table has a case, and each case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup. For this module's
   * layouts it only checks that the first view is tagged, so every path ends in null or an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module binds to several root views.
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its layout resource id. A null or unknown tag
   * returns 0, the same "absent" value getDataBinder tests for. Example:
   * "layout/dialog_select_coins_0" gives R.layout.dialog_select_coins.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of tmpVal, which would throw NullPointerException for a
    // tag missing from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id. An id outside 0 to 20 returns null because
   * SparseArray.get returns null on a miss. Example: 11 gives "itemData".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of five mappers on every call, one per dependency module, in the order
   * they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draletra.xpark.common.DataBinderMapperImpl());
    result.add(new com.zenvanix.library.mvvm.DataBinderMapperImpl());
    result.add(new com.obrerio.widget.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for ids 0 to 20. Id 0 is "_all", and ids 1 to 20 follow the alphabetical order of the
   * property names, so adding a property can shift the ids of those after it.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "canSelect");
      sKeys.put(2, "coins");
      sKeys.put(3, "coupon");
      sKeys.put(4, "data");
      sKeys.put(5, "domesticShip");
      sKeys.put(6, "expanded");
      sKeys.put(7, "intlShip");
      sKeys.put(8, "isAllSelect");
      sKeys.put(9, "isEditMode");
      sKeys.put(10, "itemBg");
      sKeys.put(11, "itemData");
      sKeys.put(12, "logoResId");
      sKeys.put(13, "paySuccess");
      sKeys.put(14, "position");
      sKeys.put(15, "qty");
      sKeys.put(16, "selected");
      sKeys.put(17, "selectedBoolean");
      sKeys.put(18, "shipAddress");
      sKeys.put(19, "type");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, and values are the full R.layout
   * ids. Renaming a layout therefore means changing its key here, its put in
   * INTERNAL_LAYOUT_ID_LOOKUP and its case in getDataBinder together.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_checkout_0", com.draletra.xpark.cart.R.layout.activity_checkout);
      sKeys.put("layout/activity_coupon_use_0", com.draletra.xpark.cart.R.layout.activity_coupon_use);
      sKeys.put("layout/activity_payment_login_alert_0", com.draletra.xpark.cart.R.layout.activity_payment_login_alert);
      sKeys.put("layout/activity_payment_mpesa_0", com.draletra.xpark.cart.R.layout.activity_payment_mpesa);
      sKeys.put("layout/activity_payment_result_0", com.draletra.xpark.cart.R.layout.activity_payment_result);
      sKeys.put("layout/activity_shopping_cart_0", com.draletra.xpark.cart.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_shopping_cart_add_to_0", com.draletra.xpark.cart.R.layout.activity_shopping_cart_add_to);
      sKeys.put("layout/dialog_select_address_0", com.draletra.xpark.cart.R.layout.dialog_select_address);
      sKeys.put("layout/dialog_select_coins_0", com.draletra.xpark.cart.R.layout.dialog_select_coins);
      sKeys.put("layout/dialog_select_ship_method_0", com.draletra.xpark.cart.R.layout.dialog_select_ship_method);
      sKeys.put("layout/fragment_shopping_cart_0", com.draletra.xpark.cart.R.layout.fragment_shopping_cart);
      sKeys.put("layout/layout_checkout_product_0", com.draletra.xpark.cart.R.layout.layout_checkout_product);
      sKeys.put("layout/layout_coins_0", com.draletra.xpark.cart.R.layout.layout_coins);
      sKeys.put("layout/layout_easy_buy_term_0", com.draletra.xpark.cart.R.layout.layout_easy_buy_term);
      sKeys.put("layout/layout_mpese_pay_info_0", com.draletra.xpark.cart.R.layout.layout_mpese_pay_info);
      sKeys.put("layout/layout_pay_method_0", com.draletra.xpark.cart.R.layout.layout_pay_method);
      sKeys.put("layout/layout_ship_method_0", com.draletra.xpark.cart.R.layout.layout_ship_method);
      sKeys.put("layout/layout_shopping_cart_item_0", com.draletra.xpark.cart.R.layout.layout_shopping_cart_item);
    }
  }
}
