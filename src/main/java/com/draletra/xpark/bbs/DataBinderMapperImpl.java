/*
 * Maps data-binding layout tags and BR ids for this module and lists the mappers of its library
 * dependencies through collectDependencies. The lookup tables are static and filled when the class
 * loads: viewTagRequired and LayoutIdLookup start empty, while InnerBrLookup holds nine BR names.
 * Each getDataBinder overload checks whether the layout needs a view tag and then returns null, so
 * this mapper builds no binding itself.
 */
package com.draletra.xpark.bbs;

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
  public static final SparseIntArray viewTagRequired = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and they are returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.draletra.xpark.common.DataBinderMapperImpl());
    result.add(new com.zenvanix.library.mvvm.DataBinderMapperImpl());
    result.add(new com.obrerio.widget.banner.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // viewTagRequired has no entries, so get returns its default of 0 for any layoutId and the tag
    // check is skipped.
    int localizedLayoutId = viewTagRequired.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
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
    // An unknown tag yields 0, the same as a null tag; layoutIds starts empty and nothing shown
    // fills it, so every lookup here returns 0.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 map to names; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read, since reading it would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagRequired.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public abstract static class InnerBrLookup {
    /**
     * Keys are BR ids: 0 is "_all" and ids 1 to 8 follow the alphabetical order of the property
     * names.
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

  public abstract static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
