/*
 * Adds the cart group's eight routes to the given map: seven activities and one fragment, none
 * with parameter types. Several keys are shorter or reordered compared with their class names, so
 * callers rely on the key, not the class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draletra.xpark.cart.CartFragment;
import com.draletra.xpark.cart.CartMainActivity;
import com.draletra.xpark.cart.add.CartAddToActivity;
import com.draletra.xpark.cart.checkout.CheckoutActivity;
import com.draletra.xpark.cart.coupon.CouponUseActivity;
import com.draletra.xpark.cart.pay.PaymentLoginAlertActivity;
import com.draletra.xpark.cart.pay.PaymentMpesaActivity;
import com.draletra.xpark.cart.pay.PaymentResultActivity;

import java.util.Map;

public class ARouter$$Group$$cart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key AddToActivity maps to CartAddToActivity. Likewise, the keys PayLoginAlert, PayResult
    // and UseCoupon map to the PaymentLoginAlert, PaymentResult and CouponUse classes.
    atlas.put("/cart/AddToActivity", RouteMeta.build(RouteType.ACTIVITY, CartAddToActivity.class, "/cart/addtoactivity", "cart", null, -1, Integer.MIN_VALUE));
    atlas.put("/cart/CheckoutActivity", RouteMeta.build(RouteType.ACTIVITY, CheckoutActivity.class, "/cart/checkoutactivity", "cart", null, -1, Integer.MIN_VALUE));
    // The fragment key "/cart/HomeFragment" resolves to CartFragment and is kept apart from the
    // account and product HomeFragment keys by its prefix.
    atlas.put("/cart/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, CartFragment.class, "/cart/homefragment", "cart", null, -1, Integer.MIN_VALUE));
    atlas.put("/cart/PayLoginAlertActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentLoginAlertActivity.class, "/cart/payloginalertactivity", "cart", null, -1, Integer.MIN_VALUE));
    atlas.put("/cart/PayResultActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentResultActivity.class, "/cart/payresultactivity", "cart", null, -1, Integer.MIN_VALUE));
    atlas.put("/cart/PaymentMpesaActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentMpesaActivity.class, "/cart/paymentmpesaactivity", "cart", null, -1, Integer.MIN_VALUE));
    atlas.put("/cart/UseCouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponUseActivity.class, "/cart/usecouponactivity", "cart", null, -1, Integer.MIN_VALUE));
    // The key "/cart/cartActivity" continues in lowercase and targets CartMainActivity. Its path
    // differs from the key only in case.
    atlas.put("/cart/cartActivity", RouteMeta.build(RouteType.ACTIVITY, CartMainActivity.class, "/cart/cartactivity", "cart", null, -1, Integer.MIN_VALUE));
  }
}
