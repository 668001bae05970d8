/*
 * Data binding registry for this module: it maps binding variable ids to names and layout tags to
 * layout ids, and it lists the mappers of the modules it depends on. Here a layout lookup falls
 * back to 0 and a binding lookup returns null, so producing a binding is left to the dependency
 * mappers that collectDependencies returns. The static tables are read by the overridden lookup
 * methods and are shared by every instance.
 */
package com.draletra.xpark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public abstract static class BrIds {
        /**
         * The key is the binding variable id and the value is its name; ids run from 0 to 39 with
         * 0 used for "_all", which matches the capacity of 40.
         */
        public static final SparseArray brIdNames = new SparseArray(40);

        static {
            BrIds.brIdNames.put(0, "_all");
            BrIds.brIdNames.put(1, "adapter");
            BrIds.brIdNames.put(2, "address");
            BrIds.brIdNames.put(3, "cacheSize");
            BrIds.brIdNames.put(4, "canSelect");
            BrIds.brIdNames.put(5, "coins");
            BrIds.brIdNames.put(6, "countryLogo");
            BrIds.brIdNames.put(7, "coupon");
            BrIds.brIdNames.put(8, "data");
            BrIds.brIdNames.put(9, "defaultHeader");
            BrIds.brIdNames.put(10, "detailData");
            BrIds.brIdNames.put(11, "domesticShip");
            BrIds.brIdNames.put(12, "expanded");
            BrIds.brIdNames.put(13, "first");
            BrIds.brIdNames.put(14, "hasProducts");
            BrIds.brIdNames.put(15, "hasTrackInfo");
            BrIds.brIdNames.put(16, "index");
            BrIds.brIdNames.put(17, "intlShip");
            BrIds.brIdNames.put(18, "isAllSelect");
            BrIds.brIdNames.put(19, "isEditMode");
            BrIds.brIdNames.put(20, "isLogin");
            BrIds.brIdNames.put(21, "itemBg");
            BrIds.brIdNames.put(22, "itemData");
            BrIds.brIdNames.put(23, "last");
            BrIds.brIdNames.put(24, "logoResId");
            BrIds.brIdNames.put(25, "paySuccess");
            BrIds.brIdNames.put(26, "position");
            BrIds.brIdNames.put(27, "preOrderJoinStatus");
            BrIds.brIdNames.put(28, "priceAdapter");
            BrIds.brIdNames.put(29, "productAdapter");
            BrIds.brIdNames.put(30, "promoCodeInfo");
            BrIds.brIdNames.put(31, "qty");
            BrIds.brIdNames.put(32, "selected");
            BrIds.brIdNames.put(33, "selectedBoolean");
            BrIds.brIdNames.put(34, "shipAddress");
            BrIds.brIdNames.put(35, "shipmentInfo");
            BrIds.brIdNames.put(36, "trackAdapter");
            BrIds.brIdNames.put(37, "type");
            BrIds.brIdNames.put(38, "version");
            BrIds.brIdNames.put(39, "viewModel");
        }
    }

    public abstract static class LayoutIds {
        /**
         * Maps a layout tag string to an Integer layout id for getLayoutId; a tag with no entry
         * resolves to 0.
         */
        public static final HashMap sKeys = new HashMap(0);
    }

    /**
     * Per-layout flag read by both getDataBinder overloads; SparseIntArray returns 0 for a missing
     * key, so a layout without a positive entry skips the tag check.
     */
    public static final SparseIntArray tagRequirements = new SparseIntArray(0);

    @Override  // androidx.databinding.DataBinderMapper
    public List collectDependencies() {
        // The capacity of 10 matches the ten mappers added, and the returned list lets data
        // binding consult each dependency module's own mapper.
        ArrayList list = new ArrayList(10);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.chad.library.DataBinderMapperImpl());
        list.add(new com.draletra.xpark.account.DataBinderMapperImpl());
        list.add(new com.draletra.xpark.bbs.DataBinderMapperImpl());
        list.add(new com.draletra.xpark.cart.DataBinderMapperImpl());
        list.add(new com.draletra.xpark.common.DataBinderMapperImpl());
        list.add(new com.draletra.xpark.main.DataBinderMapperImpl());
        list.add(new com.draletra.xpark.product.DataBinderMapperImpl());
        list.add(new com.zenvanix.library.mvvm.DataBinderMapperImpl());
        list.add(new com.obrerio.widget.banner.DataBinderMapperImpl());
        return list;
    }

    @Override  // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // An unknown id returns null from SparseArray.get; for example, 39 gives "viewModel".
        return (String)DataBinderMapperImpl.BrIds.brIdNames.get(localId);
    }

    @Override  // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A positive requirement means the root view must carry a tag, and a missing tag fails at
        // once with a RuntimeException.
        if(DataBinderMapperImpl.tagRequirements.get(layoutId) > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override  // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked, and a null or empty array skips the check
        // entirely.
        if(views != null && views.length != 0 && DataBinderMapperImpl.tagRequirements.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override  // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        int result;
        // A null tag returns 0 before the map lookup, and a tag with no mapping also ends with 0.
        if(tag == null) {
            return 0;
        }
        Integer id = (Integer)DataBinderMapperImpl.LayoutIds.sKeys.get(tag);
        if(id != null) {
            result = (int)id;
        }
        else {
            result = 0;
        }
        return result;
    }
}
