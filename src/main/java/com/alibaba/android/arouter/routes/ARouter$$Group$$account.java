/*
 * Fills the supplied route map with the account group's fifteen destinations. Each put pairs a
 * mixed-case key with a RouteMeta holding the route type, the target class, the same path in
 * lowercase, the group "account", no parameter types, and two trailing values that are identical
 * in every entry. loadInto only writes into the map it is given and keeps no state, so a second
 * call puts fresh entries under the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draletra.xpark.account.AccountFragment;
import com.draletra.xpark.account.address.AddressBookActivity;
import com.draletra.xpark.account.address.AddressEditActivity;
import com.draletra.xpark.account.coupon.CouponActivity;
import com.draletra.xpark.account.favorite.FavoriteActionActivity;
import com.draletra.xpark.account.favorite.FavoriteListActivity;
import com.draletra.xpark.account.login.InfinixLoginActivity;
import com.draletra.xpark.account.login.LoginActivity;
import com.draletra.xpark.account.logistics.LogisticsActivity;
import com.draletra.xpark.account.order.OrderDetailsActivity;
import com.draletra.xpark.account.order.OrderListActivity;
import com.draletra.xpark.account.password.FindPasswordActivity;
import com.draletra.xpark.account.point.PointExchangeActivity;
import com.draletra.xpark.account.profile.AccountProfileActivity;
import com.draletra.xpark.account.register.RegisterActivity;

import java.util.Map;

/**
 * Every entry repeats "account" twice, once as the key prefix and once as the group argument.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map is keyed by the mixed-case string, while the path argument is the same text
    // lowercased. For example, the key "/account/AddressBookActivity" carries the path
    // "/account/addressbookactivity".
    atlas.put("/account/AddressBookActivity", RouteMeta.build(RouteType.ACTIVITY, AddressBookActivity.class, "/account/addressbookactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/AddressEditActivity", RouteMeta.build(RouteType.ACTIVITY, AddressEditActivity.class, "/account/addresseditactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/account/couponactivity", "account", null, -1, Integer.MIN_VALUE));
    // The key says FavoriteAddTo but the target is FavoriteActionActivity. Callers use the key, so
    // the class can be renamed without affecting them as long as this line follows.
    atlas.put("/account/FavoriteAddToActivity", RouteMeta.build(RouteType.ACTIVITY, FavoriteActionActivity.class, "/account/favoriteaddtoactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/FavoriteListActivity", RouteMeta.build(RouteType.ACTIVITY, FavoriteListActivity.class, "/account/favoritelistactivity", "account", null, -1, Integer.MIN_VALUE));
    // This is a FRAGMENT entry among ACTIVITY entries, and it resolves to AccountFragment. The
    // cart and product groups reuse the name HomeFragment under their own prefixes.
    atlas.put("/account/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, AccountFragment.class, "/account/homefragment", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/account/loginactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/LogisticsActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticsActivity.class, "/account/logisticsactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/account/orderdetailsactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/account/orderlistactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/PointExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, PointExchangeActivity.class, "/account/pointexchangeactivity", "account", null, -1, Integer.MIN_VALUE));
    // The key ProfileActivity points to AccountProfileActivity. "/home/ProfileActivity" is a
    // different key for a different class.
    atlas.put("/account/ProfileActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfileActivity.class, "/account/profileactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/account/registeractivity", "account", null, -1, Integer.MIN_VALUE));
    // This key and the next continue with a lowercase letter after the prefix, unlike the others.
    // Their paths are lowercased anyway, so only the keys show it.
    atlas.put("/account/findPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, FindPasswordActivity.class, "/account/findpasswordactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/infinixLoginActivity", RouteMeta.build(RouteType.ACTIVITY, InfinixLoginActivity.class, "/account/infinixloginactivity", "account", null, -1, Integer.MIN_VALUE));
  }
}
