/*
 * Fills the map with the main group's eight routes, all activities without parameter types, each
 * under a "/main/" key. Two keys differ from their class names, so callers must use the key
 * strings exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draletra.xpark.main.DeeplinkActivity;
import com.draletra.xpark.main.MainActivity;
import com.draletra.xpark.main.country.ChoseCountryActivity;
import com.draletra.xpark.main.leftmenu.LeftMenuTabsActivity;
import com.draletra.xpark.main.region.ChooseRegionActivity;
import com.draletra.xpark.main.setting.SettingActivity;
import com.draletra.xpark.main.splash.SplashActivity;
import com.draletra.xpark.main.view.WelcomeActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ChooseCountryActivity targets the class spelled ChoseCountryActivity. Both the key
    // and the lowercase path keep the longer spelling.
    atlas.put("/main/ChooseCountryActivity", RouteMeta.build(RouteType.ACTIVITY, ChoseCountryActivity.class, "/main/choosecountryactivity", "main", null, -1, Integer.MIN_VALUE));
    // This is the main region package's ChooseRegionActivity. The product group registers a
    // different class with the same simple name under "/product/ChooseRegionActivity".
    atlas.put("/main/ChooseRegionActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseRegionActivity.class, "/main/chooseregionactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/DeeplinkActivity", RouteMeta.build(RouteType.ACTIVITY, DeeplinkActivity.class, "/main/deeplinkactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/LeftMenuTabsActivity", RouteMeta.build(RouteType.ACTIVITY, LeftMenuTabsActivity.class, "/main/leftmenutabsactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/settingactivity", "main", null, -1, Integer.MIN_VALUE));
    // StartActivity exists only as a key; it resolves to SplashActivity.
    atlas.put("/main/StartActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/startactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/main/welcomeactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
