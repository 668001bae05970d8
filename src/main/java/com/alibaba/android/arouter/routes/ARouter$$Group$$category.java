/*
 * Registers one route, "/category/SearchActivity", under the group "category", although
 * SearchActivity sits in the product search package. The group is taken from the key prefix, not
 * from the class package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draletra.xpark.product.search.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$category implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/category/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/category/searchactivity", "category", null, -1, Integer.MIN_VALUE));
  }
}
