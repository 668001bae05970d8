/*
 * Connects this module's layout resources to their data-binding classes so the androidx
 * data-binding runtime can build a binding for an inflated view. A layout resource id is first
 * turned into a small local number from 1 to 31 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then switches on that number, checks the root view's tag against the one string expected for
 * that layout, and constructs the matching binding class. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * bindable-property id into its name through InnerBrLookup. collectDependencies hands the runtime
 * five further mappers for layouts this one does not know.
 */
package com.draletra.xpark.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.databinding.ActivityAccountProfileBindingImpl;
import com.draletra.xpark.account.databinding.ActivityAddressBookBindingImpl;
import com.draletra.xpark.account.databinding.ActivityAddressEditBindingImpl;
import com.draletra.xpark.account.databinding.ActivityCouponListBindingImpl;
import com.draletra.xpark.account.databinding.ActivityFavoriteActionBindingImpl;
import com.draletra.xpark.account.databinding.ActivityFavoriteListBindingImpl;
import com.draletra.xpark.account.databinding.ActivityFindPasswordBindingImpl;
import com.draletra.xpark.account.databinding.ActivityLoginBindingImpl;
import com.draletra.xpark.account.databinding.ActivityLoginInfinixBindingImpl;
import com.draletra.xpark.account.databinding.ActivityLogisticsBindingImpl;
import com.draletra.xpark.account.databinding.ActivityOrderDetailsBindingImpl;
import com.draletra.xpark.account.databinding.ActivityOrderListBindingImpl;
import com.draletra.xpark.account.databinding.ActivityPointExchangeBindingImpl;
import com.draletra.xpark.account.databinding.ActivityRegisterBindingImpl;
import com.draletra.xpark.account.databinding.FragmentAccountBindingImpl;
import com.draletra.xpark.account.databinding.FragmentCouponBindingImpl;
import com.draletra.xpark.account.databinding.FragmentOrderStatusBindingImpl;
import com.draletra.xpark.account.databinding.LayoutCouponExchangeBindingImpl;
import com.draletra.xpark.account.databinding.LayoutFavoriteBindingImpl;
import com.draletra.xpark.account.databinding.LayoutLogisticsBindingImpl;
import com.draletra.xpark.account.databinding.LayoutOrderBindingImpl;
import com.draletra.xpark.account.databinding.LayoutOrderInfoBindingImpl;
import com.draletra.xpark.account.databinding.LayoutOrderInfoFooterBindingImpl;
import com.draletra.xpark.account.databinding.LayoutOrderInfoFooterPpBindingImpl;
import com.draletra.xpark.account.databinding.LayoutOrderInfoHeaderBindingImpl;
import com.draletra.xpark.account.databinding.LayoutOrderInfoPpBindingImpl;
import com.draletra.xpark.account.databinding.LayoutOrderInfoPpProductBindingImpl;
import com.draletra.xpark.account.databinding.LayoutOrderProductBindingImpl;
import com.draletra.xpark.account.databinding.LayoutOurServiceBindingImpl;
import com.draletra.xpark.account.databinding.LayoutShipProductBindingImpl;
import com.draletra.xpark.account.databinding.LayoutTrackInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables filled in static initializers, so any
 * number of instances behave the same. Adding a layout means touching four places in step: a new
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an
 * InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours"; a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTPROFILE = 1;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 2;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 3;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 4;

  private static final int LAYOUT_ACTIVITYFAVORITEACTION = 5;

  private static final int LAYOUT_ACTIVITYFAVORITELIST = 6;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGININFINIX = 9;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 10;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 11;

  private static final int LAYOUT_ACTIVITYORDERLIST = 12;

  private static final int LAYOUT_ACTIVITYPOINTEXCHANGE = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_FRAGMENTACCOUNT = 15;

  private static final int LAYOUT_FRAGMENTCOUPON = 16;

  private static final int LAYOUT_FRAGMENTORDERSTATUS = 17;

  private static final int LAYOUT_LAYOUTCOUPONEXCHANGE = 18;

  private static final int LAYOUT_LAYOUTFAVORITE = 19;

  private static final int LAYOUT_LAYOUTLOGISTICS = 20;

  private static final int LAYOUT_LAYOUTORDER = 21;

  private static final int LAYOUT_LAYOUTORDERINFO = 22;

  private static final int LAYOUT_LAYOUTORDERINFOFOOTER = 23;

  private static final int LAYOUT_LAYOUTORDERINFOFOOTERPP = 24;

  private static final int LAYOUT_LAYOUTORDERINFOHEADER = 25;

  private static final int LAYOUT_LAYOUTORDERINFOPP = 26;

  private static final int LAYOUT_LAYOUTORDERINFOPPPRODUCT = 27;

  private static final int LAYOUT_LAYOUTORDERPRODUCT = 28;

  private static final int LAYOUT_LAYOUTOURSERVICE = 29;

  private static final int LAYOUT_LAYOUTSHIPPRODUCT = 30;

  /**
   * The highest local number, 31, equals the layout count and the initial capacity given to both
   * layout tables, so the numbers run densely from 1 with no gaps.
   */
  private static final int LAYOUT_LAYOUTTRACKINFO = 31;

  /**
   * Maps R.layout resource ids, which are large and scattered, to the dense numbers above so
   * getDataBinder can switch on a compact int; capacity 31 fits every entry without regrowth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one resource id with its own local number; a later put with the same resource
    // id would replace the earlier mapping rather than add a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_profile, LAYOUT_ACTIVITYACCOUNTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_action, LAYOUT_ACTIVITYFAVORITEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_list, LAYOUT_ACTIVITYFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_infinix, LAYOUT_ACTIVITYLOGININFINIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_exchange, LAYOUT_ACTIVITYPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_status, LAYOUT_FRAGMENTORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_exchange, LAYOUT_LAYOUTCOUPONEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favorite, LAYOUT_LAYOUTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logistics, LAYOUT_LAYOUTLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order, LAYOUT_LAYOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info, LAYOUT_LAYOUTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info_footer, LAYOUT_LAYOUTORDERINFOFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info_footer_pp, LAYOUT_LAYOUTORDERINFOFOOTERPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info_header, LAYOUT_LAYOUTORDERINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info_pp, LAYOUT_LAYOUTORDERINFOPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info_pp_product, LAYOUT_LAYOUTORDERINFOPPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_product, LAYOUT_LAYOUTORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_our_service, LAYOUT_LAYOUTOURSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ship_product, LAYOUT_LAYOUTSHIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_track_info, LAYOUT_LAYOUTTRACKINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and reaches the null return
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never inspected or rejected by this mapper.
      final Object tag = view.getTag();
      // A null tag fails with a RuntimeException before the switch, so no case has to deal with
      // null and the caller gets an error instead of a silent null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; every number put into INTERNAL_LAYOUT_ID_LOOKUP has a case,
      // and each case either returns a binding or throws, so nothing falls through to the next
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTPROFILE: {
          // equals is called on the literal, so a tag that is not a String simply compares false
          // and leads to the IllegalArgumentException below instead of a ClassCastException.
          if("layout/activity_account_profile_0".equals(tag)) {
            return new ActivityAccountProfileBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which layout the view actually came
          // from when a view is paired with the wrong layoutId.
          throw new IllegalArgumentException("The tag for activity_account_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          if("layout/activity_address_edit_0".equals(tag)) {
            return new ActivityAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITEACTION: {
          if("layout/activity_favorite_action_0".equals(tag)) {
            return new ActivityFavoriteActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITELIST: {
          if("layout/activity_favorite_list_0".equals(tag)) {
            return new ActivityFavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if("layout/activity_find_password_0".equals(tag)) {
            return new ActivityFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The same check-then-construct rule holds here: only the exact tag string listed in
        // InnerLayoutIdLookup for this layout is accepted.
        case  LAYOUT_ACTIVITYLOGININFINIX: {
          if("layout/activity_login_infinix_0".equals(tag)) {
            return new ActivityLoginInfinixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_infinix is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICS: {
          if("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTEXCHANGE: {
          if("layout/activity_point_exchange_0".equals(tag)) {
            return new ActivityPointExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Fragment layouts get no special handling; they are matched by local number and tag
        // exactly as the activity layouts above are.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSTATUS: {
          if("layout/fragment_order_status_0".equals(tag)) {
            return new FragmentOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
        }
        // From here on the layouts whose names start with layout_ follow the same pattern, with
        // local numbers 18 to 31.
        case  LAYOUT_LAYOUTCOUPONEXCHANGE: {
          if("layout/layout_coupon_exchange_0".equals(tag)) {
            return new LayoutCouponExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAVORITE: {
          if("layout/layout_favorite_0".equals(tag)) {
            return new LayoutFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGISTICS: {
          if("layout/layout_logistics_0".equals(tag)) {
            return new LayoutLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDER: {
          if("layout/layout_order_0".equals(tag)) {
            return new LayoutOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINFO: {
          if("layout/layout_order_info_0".equals(tag)) {
            return new LayoutOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINFOFOOTER: {
          if("layout/layout_order_info_footer_0".equals(tag)) {
            return new LayoutOrderInfoFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_info_footer is invalid. Received: " + tag);
        }
        // The footer and the footer_pp layouts are separate entries with separate tags, so a view
        // inflated from one is rejected if passed with the other's layoutId.
        case  LAYOUT_LAYOUTORDERINFOFOOTERPP: {
          if("layout/layout_order_info_footer_pp_0".equals(tag)) {
            return new LayoutOrderInfoFooterPpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_info_footer_pp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINFOHEADER: {
          if("layout/layout_order_info_header_0".equals(tag)) {
            return new LayoutOrderInfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINFOPP: {
          if("layout/layout_order_info_pp_0".equals(tag)) {
            return new LayoutOrderInfoPpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_info_pp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINFOPPPRODUCT: {
          if("layout/layout_order_info_pp_product_0".equals(tag)) {
            return new LayoutOrderInfoPpProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_info_pp_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERPRODUCT: {
          if("layout/layout_order_product_0".equals(tag)) {
            return new LayoutOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOURSERVICE: {
          if("layout/layout_our_service_0".equals(tag)) {
            return new LayoutOurServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_our_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIPPRODUCT: {
          if("layout/layout_ship_product_0".equals(tag)) {
            return new LayoutShipProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ship_product is invalid. Received: " + tag);
        }
        // Local number 31 is the last case; any number added beyond it also needs its own case
        // here, or that layout would fall out of the switch and return null.
        case  LAYOUT_LAYOUTTRACKINFO: {
          if("layout/layout_track_info_0".equals(tag)) {
            return new LayoutTrackInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_track_info is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller this mapper has no binding for layoutId, leaving other
    // mappers free to handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 up front, so a view without a tag gets the same "unknown" value as a
    // tag from another module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so a missing key would throw on unboxing; the ternary maps it
    // to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first, ahead of the mappers of this app's other
    // modules and of third-party libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draletra.xpark.common.DataBinderMapperImpl());
    result.add(new com.zenvanix.library.mvvm.DataBinderMapperImpl());
    result.add(new com.obrerio.widget.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Used only as a holder for a static table; being a nested class, its initializer runs the first
   * time sKeys is touched, so the table is not built until a name is first asked for.
   */
  public abstract static class InnerBrLookup {
    /**
     * Ids run densely from 0 to 24 with no gaps, and after "_all" at 0 the names are in ascending
     * alphabetical order, from "adapter" at 1 to "viewModel" at 24; capacity 25 matches the entry
     * count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "address");
      sKeys.put(3, "canSelect");
      sKeys.put(4, "countryLogo");
      sKeys.put(5, "data");
      sKeys.put(6, "defaultHeader");
      sKeys.put(7, "expanded");
      sKeys.put(8, "first");
      sKeys.put(9, "hasProducts");
      sKeys.put(10, "hasTrackInfo");
      sKeys.put(11, "isLogin");
      sKeys.put(12, "itemBg");
      sKeys.put(13, "last");
      sKeys.put(14, "position");
      sKeys.put(15, "priceAdapter");
      sKeys.put(16, "productAdapter");
      sKeys.put(17, "promoCodeInfo");
      sKeys.put(18, "qty");
      sKeys.put(19, "selected");
      sKeys.put(20, "selectedBoolean");
      sKeys.put(21, "shipmentInfo");
      sKeys.put(22, "trackAdapter");
      sKeys.put(23, "type");
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is exactly the tag string one switch case
   * accepts, mapped to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP starts from, so the
   * three tables must list the same 31 layouts.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; it is also nested so it is built only on the
     * first getLayoutId call that gets past the null check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key has the shape "layout/" plus the resource name plus "_0", the same form as the
      // literals compared in getDataBinder.
      sKeys.put("layout/activity_account_profile_0", R.layout.activity_account_profile);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_favorite_action_0", R.layout.activity_favorite_action);
      sKeys.put("layout/activity_favorite_list_0", R.layout.activity_favorite_list);
      sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_infinix_0", R.layout.activity_login_infinix);
      sKeys.put("layout/activity_logistics_0", R.layout.activity_logistics);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_point_exchange_0", R.layout.activity_point_exchange);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_order_status_0", R.layout.fragment_order_status);
      sKeys.put("layout/layout_coupon_exchange_0", R.layout.layout_coupon_exchange);
      sKeys.put("layout/layout_favorite_0", R.layout.layout_favorite);
      sKeys.put("layout/layout_logistics_0", R.layout.layout_logistics);
      sKeys.put("layout/layout_order_0", R.layout.layout_order);
      sKeys.put("layout/layout_order_info_0", R.layout.layout_order_info);
      sKeys.put("layout/layout_order_info_footer_0", R.layout.layout_order_info_footer);
      sKeys.put("layout/layout_order_info_footer_pp_0", R.layout.layout_order_info_footer_pp);
      sKeys.put("layout/layout_order_info_header_0", R.layout.layout_order_info_header);
      sKeys.put("layout/layout_order_info_pp_0", R.layout.layout_order_info_pp);
      sKeys.put("layout/layout_order_info_pp_product_0", R.layout.layout_order_info_pp_product);
      sKeys.put("layout/layout_order_product_0", R.layout.layout_order_product);
      sKeys.put("layout/layout_our_service_0", R.layout.layout_our_service);
      sKeys.put("layout/layout_ship_product_0", R.layout.layout_ship_product);
      sKeys.put("layout/layout_track_info_0", R.layout.layout_track_info);
    }
  }
}
