/*
 * Resolves data-binding classes for thirteen layouts. LAYOUT_IDS maps each root tag to its layout
 * id. getDataBinder first checks that the id is one of these, then requires the inflated root's
 * tag to be that layout's tag before building the matching binding. getLayoutId goes the other
 * way, from tag to id. The multi-root, BR-name and dependency calls return null or an empty list.
 */
package com.draletra.xpark.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.main.databinding.ActivityChooseRegionBindingImpl;
import com.draletra.xpark.main.databinding.ActivityChoseCountryBindingImpl;
import com.draletra.xpark.main.databinding.ActivityInnerBrowserBindingImpl;
import com.draletra.xpark.main.databinding.ActivityLeftMenuTabsBindingImpl;
import com.draletra.xpark.main.databinding.ActivityMainBindingImpl;
import com.draletra.xpark.main.databinding.ActivitySettingBindingImpl;
import com.draletra.xpark.main.databinding.ActivitySplashBindingImpl;
import com.draletra.xpark.main.databinding.ActivityStartBindingImpl;
import com.draletra.xpark.main.databinding.FragmentLeftMenuContentBindingImpl;
import com.draletra.xpark.main.databinding.FragmentSplashAdsBindingImpl;
import com.draletra.xpark.main.databinding.FragmentVideoplayBindingImpl;
import com.draletra.xpark.main.databinding.LayoutChooseCountryBindingImpl;
import com.draletra.xpark.main.databinding.LayoutChooseRegionBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes: the root view must carry the
 * tag "layout/<name>_0" of the layout it was inflated from. The app mapper lists this one among
 * its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Filled once in the static block; keys are the root view tags and values the R.layout ids they
   * belong to.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    LAYOUT_IDS.put("layout/activity_choose_region_0", R.layout.activity_choose_region);
    LAYOUT_IDS.put("layout/activity_chose_country_0", R.layout.activity_chose_country);
    LAYOUT_IDS.put("layout/activity_inner_browser_0", R.layout.activity_inner_browser);
    LAYOUT_IDS.put("layout/activity_left_menu_tabs_0", R.layout.activity_left_menu_tabs);
    LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
    LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUT_IDS.put("layout/activity_start_0", R.layout.activity_start);
    LAYOUT_IDS.put("layout/fragment_left_menu_content_0", R.layout.fragment_left_menu_content);
    LAYOUT_IDS.put("layout/fragment_splash_ads_0", R.layout.fragment_splash_ads);
    LAYOUT_IDS.put("layout/fragment_videoplay_0", R.layout.fragment_videoplay);
    LAYOUT_IDS.put("layout/layout_choose_country_0", R.layout.layout_choose_country);
    LAYOUT_IDS.put("layout/layout_choose_region_0", R.layout.layout_choose_region);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this mapper does not list returns null rather than throwing.
    if (!LAYOUT_IDS.containsValue(layoutId)) {
      return null;
    }
    Object tag = view.getTag();
    // A listed layout whose root carries no tag cannot be matched and fails at once.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case accepts only its own layout's tag. A mismatch breaks out to the exception below,
    // for example "layout/activity_main_0" passed with R.layout.activity_setting.
    switch (layoutId) {
      case R.layout.activity_choose_region:
        if ("layout/activity_choose_region_0".equals(tag)) return new ActivityChooseRegionBindingImpl(component, view);
        break;
      case R.layout.activity_chose_country:
        if ("layout/activity_chose_country_0".equals(tag)) return new ActivityChoseCountryBindingImpl(component, view);
        break;
      case R.layout.activity_inner_browser:
        if ("layout/activity_inner_browser_0".equals(tag)) return new ActivityInnerBrowserBindingImpl(component, view);
        break;
      case R.layout.activity_left_menu_tabs:
        if ("layout/activity_left_menu_tabs_0".equals(tag)) return new ActivityLeftMenuTabsBindingImpl(component, view);
        break;
      case R.layout.activity_main:
        if ("layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(component, view);
        break;
      case R.layout.activity_setting:
        if ("layout/activity_setting_0".equals(tag)) return new ActivitySettingBindingImpl(component, view);
        break;
      case R.layout.activity_splash:
        if ("layout/activity_splash_0".equals(tag)) return new ActivitySplashBindingImpl(component, view);
        break;
      case R.layout.activity_start:
        if ("layout/activity_start_0".equals(tag)) return new ActivityStartBindingImpl(component, view);
        break;
      case R.layout.fragment_left_menu_content:
        if ("layout/fragment_left_menu_content_0".equals(tag)) return new FragmentLeftMenuContentBindingImpl(component, view);
        break;
      case R.layout.fragment_splash_ads:
        if ("layout/fragment_splash_ads_0".equals(tag)) return new FragmentSplashAdsBindingImpl(component, view);
        break;
      case R.layout.fragment_videoplay:
        if ("layout/fragment_videoplay_0".equals(tag)) return new FragmentVideoplayBindingImpl(component, view);
        break;
      case R.layout.layout_choose_country:
        if ("layout/layout_choose_country_0".equals(tag)) return new LayoutChooseCountryBindingImpl(component, view);
        break;
      case R.layout.layout_choose_region:
        if ("layout/layout_choose_region_0".equals(tag)) return new LayoutChooseRegionBindingImpl(component, view);
        break;
    }
    // Reached only when the tag does not match the requested layout id; the message carries both
    // values.
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout, so bindings over several root views never come from this
    // mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0, and "layout/activity_main_0" returns
    // R.layout.activity_main.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so no BR field name is reported.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The empty list means this mapper pulls in no other mappers.
    return Collections.emptyList();
  }
}
