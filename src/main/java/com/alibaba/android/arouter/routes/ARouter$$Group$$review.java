/*
 * Registers two review-group screens that declare the same four parameters, "name", "id", "sku"
 * and "url", all with type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draletra.xpark.product.review.CommentsActivity;
import com.draletra.xpark.product.review.ReviewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$review implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/review/CommentsActivity", RouteMeta.build(RouteType.ACTIVITY, CommentsActivity.class, "/review/commentsactivity", "review", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("sku", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // Each entry builds its own map, so changing one route's parameters leaves the other route's
    // parameters untouched.
    atlas.put("/review/ReviewActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewActivity.class, "/review/reviewactivity", "review", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("sku", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
