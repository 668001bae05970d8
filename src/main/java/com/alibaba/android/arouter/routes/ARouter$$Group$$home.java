/*
 * Registers one route, "/home/ProfileActivity", in the group "home". It targets the product home
 * ProfileActivity, not the AccountProfileActivity behind "/account/ProfileActivity".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draletra.xpark.product.home.ProfileActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/ProfileActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/home/profileactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
