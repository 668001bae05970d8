/*
 * Turns a layout resource id and its inflated root view into the binding class for one of four
 * layouts, after checking that the root carries the exact expected tag. INTERNAL_LAYOUT_ID_LOOKUP
 * maps resource ids to small local constants for the switch. InnerLayoutIdLookup maps tag strings
 * back to resource ids, and InnerBrLookup maps binding variable ids to their names.
 * collectDependencies returns four further mappers as this one's dependencies.
 */
package com.draletra.xpark.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.databinding.LayoutAddressBookBindingImpl;
import com.draletra.xpark.common.databinding.LayoutCouponBindingImpl;
import com.draletra.xpark.common.databinding.LayoutPriceInfoBindingImpl;
import com.draletra.xpark.common.databinding.LayoutPriceSubTotalInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. A
   * result of 0 therefore means the layout is not one of these four.
   */
  private static final int LAYOUT_LAYOUTADDRESSBOOK = 1;

  private static final int LAYOUT_LAYOUTCOUPON = 2;

  private static final int LAYOUT_LAYOUTPRICEINFO = 3;

  private static final int LAYOUT_LAYOUTPRICESUBTOTALINFO = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_book, LAYOUT_LAYOUTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon, LAYOUT_LAYOUTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_info, LAYOUT_LAYOUTPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_sub_total_info, LAYOUT_LAYOUTPRICESUBTOTALINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id for a layout outside this table gives 0, skips every check and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without any tag was not inflated from a binding layout, so no binding can be
        // built for it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTADDRESSBOOK: {
          // The tag must equal this string exactly. A tagged root with any other value fails with
          // IllegalArgumentException, and the message includes the received tag.
          if("layout/layout_address_book_0".equals(tag)) {
            return new LayoutAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPON: {
          if("layout/layout_coupon_0".equals(tag)) {
            return new LayoutCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRICEINFO: {
          if("layout/layout_price_info_0".equals(tag)) {
            return new LayoutPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRICESUBTOTALINFO: {
          if("layout/layout_price_sub_total_info_0".equals(tag)) {
            return new LayoutPriceSubTotalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_sub_total_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the tag check runs here. No case builds a binding, so the method returns null for known
    // and unknown layout ids alike, once the tag is present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag returns 0, the same "not found" value used by the lookup above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 8 are absent from the array, so the result is null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zenvanix.library.mvvm.DataBinderMapperImpl());
    result.add(new com.obrerio.widget.banner.DataBinderMapperImpl());
    return result;
  }

  public abstract static class InnerBrLookup {
    /**
     * Names are stored in alphabetical order with _all at 0. These are the same property ids the
     * bindings compare against, such as _all, selected and qty.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "canSelect");
      sKeys.put(2, "data");
      sKeys.put(3, "expanded");
      sKeys.put(4, "position");
      sKeys.put(5, "qty");
      sKeys.put(6, "selected");
      sKeys.put(7, "selectedBoolean");
      sKeys.put(8, "type");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. They map back to the
     * layout resource ids listed in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/layout_address_book_0", com.draletra.xpark.common.R.layout.layout_address_book);
      sKeys.put("layout/layout_coupon_0", com.draletra.xpark.common.R.layout.layout_coupon);
      sKeys.put("layout/layout_price_info_0", com.draletra.xpark.common.R.layout.layout_price_info);
      sKeys.put("layout/layout_price_sub_total_info_0", com.draletra.xpark.common.R.layout.layout_price_sub_total_info);
    }
  }
}
