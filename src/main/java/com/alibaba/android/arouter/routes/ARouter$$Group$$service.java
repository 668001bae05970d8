/*
 * Registers one route, "/service/ServiceActivity", in the group "service". CustomServiceFragment,
 * from the same package, is registered in the product group instead.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draletra.xpark.product.service.ServiceActivity;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/ServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceActivity.class, "/service/serviceactivity", "service", null, -1, Integer.MIN_VALUE));
  }
}
