/*
 * Registers the product group's eleven routes: three fragments and eight activities. Six activity
 * entries carry a map from each parameter name to an integer type code, built with a double-brace
 * initializer. As a result, every call to loadInto creates new anonymous HashMap subclasses for
 * those entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draletra.xpark.product.category.CategoryFragment;
import com.draletra.xpark.product.category.GoodsDetailActivity;
import com.draletra.xpark.product.category.GoodsListActivity;
import com.draletra.xpark.product.category.GoodsPictureActivity;
import com.draletra.xpark.product.category.PPShopListActivity;
import com.draletra.xpark.product.category.ProductDetailActivity;
import com.draletra.xpark.product.flash.FlashSaleActivity;
import com.draletra.xpark.product.home.HomeFragment;
import com.draletra.xpark.product.region.ChooseRegionActivity;
import com.draletra.xpark.product.service.CustomServiceFragment;
import com.draletra.xpark.product.topic.GoodsTopicActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This fragment entry takes no parameters, like the other two fragments in this group.
    atlas.put("/product/CategoryFragment", RouteMeta.build(RouteType.FRAGMENT, CategoryFragment.class, "/product/categoryfragment", "product", null, -1, Integer.MIN_VALUE));
    // This class shares its simple name with the main group's ChooseRegionActivity but is imported
    // from the product region package. It takes an "id" with code 8.
    atlas.put("/product/ChooseRegionActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseRegionActivity.class, "/product/chooseregionactivity", "product", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/product/FlashSaleActivity", RouteMeta.build(RouteType.ACTIVITY, FlashSaleActivity.class, "/product/flashsaleactivity", "product", null, -1, Integer.MIN_VALUE));
    // GoodsDetailActivity and ProductDetailActivity each declare a single "id" with code 8 under
    // separate keys.
    atlas.put("/product/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/product/goodsdetailactivity", "product", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Three names, "name", "id" and "key", share code 8. A HashMap keeps no insertion order, so
    // nothing may rely on the order of these entries.
    atlas.put("/product/GoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsListActivity.class, "/product/goodslistactivity", "product", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("key", 8); }}, -1, Integer.MIN_VALUE));
    // "data" here uses code 9 and "topicBean" on the next line uses code 10, unlike the code 8
    // used elsewhere in this group.
    atlas.put("/product/GoodsPictureActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsPictureActivity.class, "/product/goodspictureactivity", "product", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/product/GoodsTopicActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsTopicActivity.class, "/product/goodstopicactivity", "product", new HashMap<String, Integer>() {{put("topicBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/product/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/product/homefragment", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/PPShopListActivity", RouteMeta.build(RouteType.ACTIVITY, PPShopListActivity.class, "/product/ppshoplistactivity", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/ProductDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/product/productdetailactivity", "product", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // The key "/product/serviceChatFragment" resolves to CustomServiceFragment, the third FRAGMENT
    // entry in this group.
    atlas.put("/product/serviceChatFragment", RouteMeta.build(RouteType.FRAGMENT, CustomServiceFragment.class, "/product/servicechatfragment", "product", null, -1, Integer.MIN_VALUE));
  }
}
