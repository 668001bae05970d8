/*
 * Registers InnerBrowserActivity under the group "maim", which is separate from "main". Only the
 * key "/maim/InnerBrowserActivity" reaches it, and no "/main/" key here points to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draletra.xpark.main.h5.InnerBrowserActivity;

import java.util.Map;

public class ARouter$$Group$$maim implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/maim/InnerBrowserActivity", RouteMeta.build(RouteType.ACTIVITY, InnerBrowserActivity.class, "/maim/innerbrowseractivity", "maim", null, -1, Integer.MIN_VALUE));
  }
}
