/*
 * Builds Firebase Analytics event bundles for product, cart, checkout, search, forum and account
 * actions, and sends them all through one shared reporting path. Each event method fills a Bundle
 * with event-specific keys, either as flat keys or with the product placed under "items" as a
 * nested bundle or a list. It then calls gaReport, which uses either the page label that GAHelper
 * finds for the context or a page value the caller supplies. The four-argument gaReport adds
 * common keys read from SpCacheUtils, RemoteConfigUtil and MD5Utils, sets the Firebase user ID
 * when the user is logged in, logs the event, and passes it to UIUtils.showToast. Some click and
 * view methods also forward the event to AthenaUtil after logging it, and prices or totals given
 * as text are parsed by Stirng2Double, which turns bad input into 0.
 */
package com.draletra.xpark.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draletra.xpark.common.entity.cart.CartItemBean;
import com.draletra.xpark.common.entity.order.OrderDetailsBean;
import com.draletra.xpark.common.entity.order.OrderProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * GoogleAnalytics
 */
public class GAUtils {
    /**
     * initGaInstance returns this field when it is non-null; while it is null, each call fetches
     * the instance from FirebaseAnalytics.getInstance using the application context.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * GA open activity event 启动埋点
     */
    public static void gaActivity(Context context, String name, String actionLabel) {
        // Only the name is sent, under the event ads_open; the three-argument gaReport supplies
        // the page key from GAHelper's label for this context.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        gaReport(context, "ads_open", bundle);
    }

    /**
     * GA advertisement opening event 广告图曝光埋点
     */
    public static void gaAd(Context context, String ad_url, String ad_result, String actionLabel) {
        // Both strings are stored exactly as given, so a null ad_url or ad_result goes in as a
        // null string entry under open_screen_advertising.
        Bundle bundle = new Bundle();
        bundle.putString("ad_url", ad_url);
        bundle.putString("ad_result", ad_result);
        gaReport(context, "open_screen_advertising", bundle);
    }

    /**
     * GA add review 商详-添加评论
     */
    public static void gaAddReview(Context context, String product_name, String sku, int product, int experience, int logistics, int service, String comment) {
        // The four int ratings map by position: product goes to rate, experience to package_rate,
        // logistics to speed_rate and service to delivery_rate.
        Bundle bundle = new Bundle();
        bundle.putString("name", product_name);
        bundle.putString("sku", sku);
        bundle.putInt("rate", product);
        bundle.putInt("package_rate", experience);
        bundle.putInt("speed_rate", logistics);
        bundle.putInt("delivery_rate", service);
        gaReport(context, "product_reviews_add", bundle);
    }

    /**
     * GA add to cart 添加商品到购物车
     */
    public static void gaAddToCart(Context context, String item_id, String item_name, Double price, int quantity, String item_brand, String item_category,
                                   String item_category2, String item_category3, String item_category4, String item_category5, String item_variant, String actionLabel) {
        // These keys form the single item entry. Currency is read from SpCacheUtils at call time,
        // so it follows whichever currency is cached at that moment. price is a boxed Double that
        // is unboxed here and again for value, so a null price throws NullPointerException.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        bundle.putString("item_name", item_name);
        bundle.putString("item_variant", item_variant);
        bundle.putString("item_category", item_category);
        bundle.putString("item_category2", item_category2);
        bundle.putString("item_category3", item_category3);
        bundle.putString("item_category4", item_category4);
        bundle.putString("item_category5", item_category5);
        bundle.putString("item_brand", item_brand);
        bundle.putDouble("price", price);
        bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
        // The int quantity is widened to long because the item entry stores it with putLong.
        bundle.putLong("quantity", quantity);

        // Here the single item goes in as a one-element list under "items", as gaCartRemove,
        // gaCheckoutProgress and the list-exposure events also send an ArrayList.
        ArrayList<Bundle> bundleList = new ArrayList<>();
        bundleList.add(bundle);
        Bundle items = new Bundle();
        items.putParcelableArrayList("items", bundleList);

        // The cached detail mode records where the product page was opened from: "0" to "5" map to
        // six entry modes. Any other string leaves entry_mode out of the event, and a null mode
        // makes the String switch throw NullPointerException.
        switch (SpCacheUtils.INSTANCE.getDetailMode()) {
            case "0":
                items.putString("entry_mode", "APP_HOME");
                break;
            case "1":
                items.putString("entry_mode", "APP_SEARCH");
                break;
            case "2":
                items.putString("entry_mode", "APP_HOT_RECOMMAND");
                break;
            case "3":
                items.putString("entry_mode", "APP_PLP");
                break;
            case "4":
                items.putString("entry_mode", "APP_PDP_RECOMMAND");
                break;
            case "5":
                items.putString("entry_mode", "APP_CART");
                break;
        }
        // value is the line total, for example price 19.5 and quantity 2 give 39.0; it sits on the
        // outer bundle beside items, not inside the item entry.
        items.putDouble("value", price * quantity);
        gaReport(context, "add_to_cart", items);
    }

    /**
     * 扩展GA新增
     * 论坛关注社区
     */
    public static void gaBBSFollow(Context context, String userName, String actionLabel) {
        // Forum events share the event name customerClick and are told apart by the action key;
        // here name carries the user name passed in, not a fixed label.
        Bundle bundle = new Bundle();
        bundle.putString("action", "FORUM_FOLLOW");
        bundle.putString("name", userName);
        gaReport(context, "customerClick", bundle);
    }

    /**
     * 扩展GA新增
     * 论坛浏览帖子详情
     */
    public static void gaBBSPostDetail(Context context, String userName, String actionLabel) {
        // Same customerClick shape as gaBBSFollow, with action FORUM_POST_ACCESS; name again holds
        // the user name passed in.
        Bundle bundle = new Bundle();
        bundle.putString("action", "FORUM_POST_ACCESS");
        bundle.putString("name", userName);
        gaReport(context, "customerClick", bundle);
    }

    /**
     * 扩展GA新增
     * 论坛发布帖子
     */
    public static void gaBBSPostList(Context context, String actionLabel) {
        // With no user argument, name is a fixed string made of the action plus an _android
        // suffix; each parameterless forum method below follows the same pattern.
        Bundle bundle = new Bundle();
        bundle.putString("action", "FORUM_SEND_POST");
        bundle.putString("name", "FORUM_SEND_POST_android");
        gaReport(context, "customerClick", bundle);
    }

    /**
     * 扩展GA新增
     * 论坛回复
     */
    public static void gaBBSReply(Context context, String actionLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "FORUM_REPAY");
        bundle.putString("name", "FORUM_REPAY_android");
        gaReport(context, "customerClick", bundle);
    }

    /**
     * 扩展GA新增
     * 论坛更新头像
     */
    public static void gaBBSUpdateAvator(Context context, String actionLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "FORUM_PROTRAIT");
        bundle.putString("name", "FORUM_PROTRAIT_android");
        gaReport(context, "customerClick", bundle);
    }

    /**
     * 扩展GA新增
     * 论坛更新用户信息
     */
    public static void gaBBSUpdateInfo(Context context, String actionLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "FORUM_INFO_UPDATE");
        bundle.putString("name", "FORUM_INFO_UPDATE_android");
        gaReport(context, "customerClick", bundle);
    }

    /**
     * 扩展GA新增
     * 论坛用户中心
     */
    public static void gaBBSUserCenter(Context context, String actionLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "FORUM_UCENTER");
        bundle.putString("name", "FORUM_UCENTER_android");
        gaReport(context, "customerClick", bundle);
    }

    /**
     * 扩展GA新增
     * 论坛访问社区
     */
    public static void gaBBSVisit(Context context, String actionLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "FORUM_ACCESS");
        bundle.putString("name", "FORUM_ACCESS_android");
        gaReport(context, "customerClick", bundle);
    }

    /**
     * GA banner 轮播图曝光
     */
    public static void gaBannerExposure(Context context, String mode, String banner_name, String banner_index, String actionLabel) {
        // A null or empty mode is sent as an empty string, so the mode key never holds null;
        // banner_name and banner_index pass through unchanged, even when null.
        String modeStr = "";
        if (!TextUtils.isEmpty(mode))
            modeStr = mode;

        Bundle bundle = new Bundle();
        bundle.putString("banner_name", banner_name);
        bundle.putString("banner_index", banner_index);
        bundle.putString("mode", modeStr);
        gaReport(context, "banner_exposure", bundle);
    }

    /**
     * GA enter shopping cart and also purchase右购买按钮点击
     */
    public static void gaCartBuy(Context context, Double amount, int quantities,String actionLabel) {
        // Unlike most events here, the caller's actionLabel goes straight in as the page value
        // instead of the GAHelper label. amount is unboxed, so a null Double throws
        // NullPointerException.
        Bundle bundle = new Bundle();
        bundle.putDouble("totals", amount);
        bundle.putInt("num", quantities);
        gaReport(context, "shopping_cart_buy", bundle,actionLabel);
    }

    /**
     * GA shopping quantity change 修改购物车商品数量
     */
    public static void gaCartChange(Context context,  String operation, int quantities, double amount, String actionLabel) {
        // actionLabel again becomes the page value; operation is a free-form string, and totals
        // and num are sent as given, without being checked against each other.
        Bundle bundle = new Bundle();
        bundle.putDouble("totals", amount);
        bundle.putString("operation",operation);
        bundle.putInt("num", quantities);
        gaReport(context, "shopping_cart_qty_change", bundle,actionLabel);
    }

    /**
     * GA 删除货物车商品
     */
    public static void gaCartRemove(Context context, List<CartItemBean> list, double totals, String actionLabel) {
        // One item bundle is built per cart line, with the SKU as item_id and options() as the
        // variant. A null list throws NullPointerException at size(), while an empty list still
        // sends remove_from_cart with an empty items list and the given totals.
        ArrayList<Bundle> bundleList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            CartItemBean item = list.get(i);

            bundle.putString("item_id", item.getSku());
            bundle.putString("item_name", item.getName());
            bundle.putString("item_variant", item.options());
            bundle.putString("item_category",item.getItem_category());
            bundle.putString("item_category2",item.getItem_category2());
            bundle.putString("item_category3",item.getItem_category3());
            bundle.putString("item_category4",item.getItem_category4());
            bundle.putString("item_category5",item.getItem_category5());
            bundle.putString("item_brand", item.getBrand());
            bundle.putDouble("price", item.getPrice());
            bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
            bundle.putLong("quantity", item.getQty());

            bundleList.add(bundle);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("items", bundleList);
        // The outer keys carry the overall currency and the totals argument as value; value is not
        // recomputed from the item prices.
        bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
        bundle.putDouble("value", totals);
        gaReport(context, "remove_from_cart", bundle,actionLabel);
    }

    /**
     * GA category click 分类首页点击
     */
    public static void gaCategoryExplosure(Context context, String name, String category, String actionLabel) {
        // The event name is view_category_main, and the category argument is sent under
        // sub_categories.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("sub_categories", category);
        gaReport(context, "view_category_main", bundle);
    }

    /**
     * GA start to use coupon 提交订单-开始使用coupon
     */
    public static void gaCheckCoupon(Context context,String actionLabel){
        // Sent with an empty bundle, so only the common keys that gaReport adds reach Firebase.
        gaReport(context, "checkout_progress_coupon_view", new Bundle());
    }

    /**
     * GA
     * Review 查看评论列表入口
     * CheckReview 点击查看商品评论
     */
    public static void gaCheckReviewList(Context context, String product_name, String position, String sku, String actionLabel){
        // position is sent under the filter key, not as a list index.
        Bundle bundle = new Bundle();
        bundle.putString("name", product_name);
        bundle.putString("sku", sku);
        bundle.putString("filter", position);
        gaReport(context, "product_reviews_list", bundle);
    }


    /**
     * GA 提交订单点击下一步
     */
    public static void gaCheckoutProgress(Context context, int step, String coupon, List<CartItemBean> list,String actionLabel) {
        // A null or empty list sends nothing at all, unlike gaCartRemove, which sends its event
        // even for an empty list.
        if (list != null && list.size() > 0) {
            ArrayList<Bundle> bundleList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                Bundle bundle = new Bundle();
                CartItemBean item = list.get(i);

                // item_id comes from the product ID here, not from the SKU used by the
                // cart-removal and begin-checkout events, and the variant is always empty.
                bundle.putString("item_id", item.getProduct_id());
                bundle.putString("item_name", item.getName());
                bundle.putString("item_variant", "");
                bundle.putString("item_category", item.getItem_category());
                bundle.putString("item_category2",item.getItem_category2());
                bundle.putString("item_category3",item.getItem_category3());
                bundle.putString("item_category4",item.getItem_category4());
                bundle.putString("item_category5",item.getItem_category5());
                bundle.putString("item_brand", item.getBrand());
                bundle.putDouble("price", item.getPrice());
                bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
                bundle.putLong("quantity", item.getQty());

                bundleList.add(bundle);
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items",bundleList);

            String gaName = "";
            // step selects the event: 2 or 3 send add_shipping_info with an empty shipping_tier,
            // and 4 or 5 send add_payment_info with an empty payment_type.
            switch (step) {
                case 2:
                case 3:
                    gaName = "add_shipping_info";
                    bundle.putString("shipping_tier", "");
                    break;
                case 4:
                case 5:
                    gaName = "add_payment_info";
                    bundle.putString("payment_type", "");
                    break;
            }

            // value is parsed from the coupon argument through Stirng2Double, so "15" gives 15.0
            // and a null, empty or non-numeric string gives 0.0. The coupon key itself is always
            // sent empty.
            bundle.putDouble("value", Stirng2Double(coupon));
            bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
            bundle.putString("coupon", "");

            gaReport(context, gaName, bundle);
        }
    }

    /**
     * GA enter category选择商品分类进入商品详情页
     */
    public static void gaChooseCategory(Context context, String item_id, String item_name, String price, int place, String category, String item_brand,
                                        String item_category2, String item_category3,String item_category4,
                                        String item_category5,String item_category6,String actionLabel) {
        // Parameters item_category2 to item_category6 fill the GA keys item_category to
        // item_category5, each one slot down; the category argument names the list instead.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        bundle.putString("item_name", item_name);
        bundle.putString("item_variant",  "");
        bundle.putString("item_category", item_category2);
        bundle.putString("item_category2", item_category3);
        bundle.putString("item_category3", item_category4);
        bundle.putString("item_category4", item_category5);
        bundle.putString("item_category5", item_category6);
        bundle.putString("item_brand", item_brand);
        // price arrives as text and is parsed, so "899.00" becomes 899.0 and text that cannot be
        // parsed becomes 0.0. place is the position in the list, widened to long under index.
        bundle.putDouble("price", Stirng2Double(price));
        bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
        bundle.putLong("index", place);

        // Here items holds one bundle set with putBundle, not the ArrayList that add_to_cart uses.
        Bundle items = new Bundle();
        items.putBundle("items", bundle);
        items.putString("item_list", category);
        items.putString("mode", category);

        gaReport(context, "select_content", items);

        // After the Firebase event is logged, AthenaUtil receives the same click twice: once as a
        // category item click carrying the raw price string and place, and once as a details
        // click.
        AthenaUtil.INSTANCE.eventCategoryItemClick(category,item_id,item_name,price,place,actionLabel);
        AthenaUtil.INSTANCE.eventDetailsClick(category,item_name,item_id,actionLabel);
    }

    /**
     * GA choose payment ID  选择付款方式提交订单
     */
    public static void gaChoosePaymentInfo(Context context, String payMethod,String actionLabel) {
        // payMethod passes through unchanged under payment_method.
        Bundle bundle = new Bundle();
        bundle.putString("payment_method", payMethod);
        gaReport(context, "choose_payment_info", bundle);
    }

    /**
     * GA choose city  选择城市
     */
    public static void gaCity(Context context, String tag, String city, String actionLabel) {
        Bundle bundle = new Bundle();
        // Tags "0" to "5" map to entry modes; a null tag makes the String switch throw
        // NullPointerException.
        switch (tag) {
            case "0":
                bundle.putString("entry_mode", "APP_START");
                break;
            case "1":
                bundle.putString("entry_mode", "APP_PDP");
                break;
            case "2":
                bundle.putString("entry_mode", "APP_CART");
                break;
            case "3":
                bundle.putString("entry_mode", "APP_CHECKOUT");
                break;
            case "4":
                bundle.putString("entry_mode", "APP_LOGIN");
                break;
            case "5":
                bundle.putString("entry_mode", "APP_CENTER_ADDRESS");
                break;
        }
        // Any tag outside "0" to "5" is sent unchanged as entry_mode, for example tag "9" gives
        // entry_mode "9", so the key is always present.
        if (!bundle.containsKey("entry_mode"))
            bundle.putString("entry_mode", tag);
        bundle.putString("city", city);
        gaReport(context, "select_receiving_city", bundle);
    }

    /**
     * GA clear search history  清除搜索历史
     */
    public static void gaClearSearchHistory(Context context, String tag, String actionLabel) {
        // tag is sent as entry_mode without any mapping, unlike gaCity.
        Bundle bundle = new Bundle();
        bundle.putString("entry_mode", tag);
        gaReport(context, "clear_search_history", bundle);
    }

    /**
     * GA clear search result  清除搜索结果
     */
    public static void gaClearSearchResult(Context context, String keyword, String mode, String actionLabel) {
        // mode goes under clean_method, and keyword is sent as given, including when it is empty
        // or null.
        Bundle bundle = new Bundle();
        bundle.putString("key_word", keyword);
        bundle.putString("clean_method", mode);
        gaReport(context, "search_results_clean", bundle);
    }

    /**
     * GA click banner 首页点击广告图
     */
    public static void gaClickBanner(Context context, String mode, String banner_name, String banner_index, String actionLabel) {
        // Carries the same three values as gaBannerExposure, but mode is stored as given, so a
        // null mode stays null instead of becoming an empty string.
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        bundle.putString("banner_index", banner_index);
        bundle.putString("banner_name", banner_name);
        gaReport(context, "home_banner_click", bundle);
    }
    /**
     * GA click category 点击分类展示
     */
    public static void gaClickCategory(Context context, String category,String actionLabel){
        // entry_mode is fixed to APP_BOTTOM, whatever screen the caller is on.
        Bundle bundle = new Bundle();
        bundle.putString("name",category);
        bundle.putString("entry_mode","APP_BOTTOM");
        gaReport(context,"click_category_main",bundle);
    }

    /**
     * GA home product click  首页点击商品入口
     */
    public static void gaClickHomeProduct(Context context, String item_id, String item_name, String price, String category, int place, String brand,
                                          String item_category2, String item_category3,String item_category4,
                                          String item_category5,String item_category6,String actionLabel) {
        // Same item layout as gaChooseCategory: item_category2 to item_category6 move down one
        // slot into the GA keys, and the price text is parsed.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        bundle.putString("item_name", item_name);
        bundle.putString("item_variant",  "");
        bundle.putString("item_category", item_category2);
        bundle.putString("item_category2", item_category3);
        bundle.putString("item_category3", item_category4);
        bundle.putString("item_category4", item_category5);
        bundle.putString("item_category5", item_category6);
        bundle.putString("item_brand", brand);
        bundle.putDouble("price", Stirng2Double(price));
        bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
        bundle.putLong("index", place);

        Bundle items = new Bundle();
        items.putBundle("items", bundle);
        items.putString("item_list", category);
        items.putString("mode", category);
        // actionLabel is stored as page on the outer bundle. gaReport later writes page on this
        // same bundle with the GAHelper label, and the later value is the one that is logged.
        items.putString("page", actionLabel);

        gaReport(context, "select_content", items);

        // Only the home click goes to AthenaUtil here, with category, item name and actionLabel,
        // but without the item ID or price.
        AthenaUtil.INSTANCE.eventHomeClick(category,item_name,actionLabel);
    }

    /**
     * GA homepage leftmenu click 首页左边列表点击
     */
    public static void gaClickLeftMenu(Context context, String name, String position, String actionLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("entry_mode", name);
        bundle.putString("name", position);
        gaReport(context, "home_left_menu", bundle);
    }

    /**
     * GA click login
     */
    public static void gaClickLogin(Context context, String event_name){
        // The caller chooses the event name, and page is set to the fixed constant passed as
        // page_location instead of the GAHelper label.
        Bundle bundle = new Bundle();
        bundle.putString("evt_type", "click");
        gaReport(context, event_name,bundle,"infinix_entrance");
    }

    /**
     * GA search  点击搜索结果商品
     */
    public static void gaClickSearchResult(Context context, String item_id, String item_name, String price, String type, int place, String brand,
                                           String item_category2, String item_category3,String item_category4,
                                           String item_category5,String item_category6,String actionLabel) {
        // Same select_content layout as the other click events; type names the result list under
        // both item_list and mode.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        bundle.putString("item_name", item_name);
        bundle.putString("item_variant", "");
        bundle.putString("item_category", item_category2);
        bundle.putString("item_category2", item_category3);
        bundle.putString("item_category3", item_category4);
        bundle.putString("item_category4", item_category5);
        bundle.putString("item_category5", item_category6);
        bundle.putString("item_brand",  brand);
        bundle.putDouble("price", Stirng2Double(price));
        bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
        bundle.putLong("index", place);

        Bundle items = new Bundle();
        items.putBundle("items", bundle);
        items.putString("item_list", type);
        items.putString("mode", type);

        gaReport(context, "select_content", items);

        // Two AthenaUtil events follow the Firebase one: a search result click carrying the raw
        // price string and place, then a details click keyed by item ID.
        AthenaUtil.INSTANCE.eventSearchResultClick(type,item_name,price,place,actionLabel);
        AthenaUtil.INSTANCE.eventDetailsClick(type,item_name,item_id,actionLabel);
    }

    /**
     * 调用配置
     */
    public static void gaInvokeConfiguration(Context context, String sku, String actionLabel){
        // Only sku is sent, under the event invoke_configuration.
        Bundle bundle = new Bundle();
        bundle.putString("sku",sku);
        gaReport(context,"invoke_configuration",bundle);
    }

    /**
     * GA  live_chat 点击在线聊天入口
     */
    public static void gaLiveChart(Context context,String actionLabel) {
        // Empty bundle, so live_chat is logged with only the common keys from gaReport.
        gaReport(context, "live_chat", new Bundle());
    }

    /**
     * GA 用户登录事件(成功/失败)
     */
    public static void gaLogin(Context context, String mode, String method, String actionLabel) {
        // mode is sent as username and method as status, so the outcome of the attempt travels in
        // the method argument.
        Bundle bundle = new Bundle();
        bundle.putString("username", mode);
        bundle.putString("status", method);
        gaReport(context, "log_on", bundle);
    }

    /**
     * GA open screen event 页面进入时间埋点
     */
    public static void gaOpenScreen(Context context, String activity, String actionLabel) {
        // activity becomes screen_name and actionLabel becomes the page value, bypassing the
        // GAHelper lookup.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", activity);
        gaReport(context, "screen_view", bundle,actionLabel);
    }

    /**
     * GA order repay - 订单详情点击重新支付按钮
     */
    public static void gaOrderRepay(Context context, String order_id, String actionLabel) {
        // order_id is sent under order_no.
        Bundle bundle = new Bundle();
        bundle.putString("order_no", order_id);
        gaReport(context, "order_repay", bundle);
    }

    /**
     * GA  accept_privacy_policy - 同意隐私政策
     */

    public static void gaPolicy(Context context, String mode, String actionLabel) {
        // mode is sent as the accepted value, as a string.
        Bundle bundle = new Bundle();
        bundle.putString("accepted", mode);
        gaReport(context, "accept_privacy_policy", bundle);
    }

    /**
     * GA purchase - 点击立即支付
     */

    public static void gaPurchase(Context context, OrderDetailsBean bean,String actionLabel) {
        // A null or empty item list sends nothing; a null bean throws NullPointerException on
        // getItems().
        if (bean.getItems() != null && bean.getItems().size() > 0) {
            ArrayList<Bundle> bundleList = new ArrayList<>();

            for (int i = 0; i < bean.getItems().size(); i++) {
                OrderProductBean mData = bean.getItems().get(i);
                Bundle bundle = new Bundle();
                // Per-line price and row total arrive as strings and are parsed, with 0.0 for
                // null, empty or bad text; the row total becomes the item's value.
                bundle.putString("item_id", mData.getProduct_id());
                bundle.putString("item_name", mData.getName());
                bundle.putString("item_category", mData.getItem_category());
                bundle.putString("item_category2",mData.getItem_category2());
                bundle.putString("item_category3",mData.getItem_category3());
                bundle.putString("item_category4",mData.getItem_category4());
                bundle.putString("item_category5",mData.getItem_category5());
                bundle.putString("item_brand", mData.getBrand());
                bundle.putString("item_variant", "");
                bundle.putDouble("price",Stirng2Double(mData.getPrice()));
                bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
                bundle.putLong("quantity", (long) mData.getQty_ordered());
                bundle.putDouble("value", Stirng2Double(mData.getRow_total()));
                bundleList.add(bundle);
            }

            // The outer value is the parsed grand total and tax is fixed at 0. shipping is stored
            // as the string the bean returns, not parsed into a number.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items",bundleList);
            bundle.putString("transaction_id", bean.getIncrement_id());
            bundle.putString("affiliation", "XPARK NATIVE APP");
            bundle.putDouble("value", Stirng2Double(bean.getGrand_total()));
            bundle.putDouble("tax", 0);
            bundle.putString("shipping", bean.getShipping_amount());
            bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
            bundle.putString("coupon", "");
            gaReport(context, "purchase", bundle);
        }
    }

    /**
     * GA choose region 选择城市或地区或邮政编码
     */
    public static void gaRegion(Context context, String tag, String region_state, String actionLabel) {
        Bundle bundle = new Bundle();

        // Uses the same tag mapping as gaCity, but an unmatched tag leaves entry_mode out entirely
        // instead of sending the raw tag.
        switch (tag) {
            case "0":
                bundle.putString("entry_mode", "APP_START");
                break;
            case "1":
                bundle.putString("entry_mode", "APP_PDP");
                break;
            case "2":
                bundle.putString("entry_mode", "APP_CART");
                break;
            case "3":
                bundle.putString("entry_mode", "APP_CHECKOUT");
                break;
            case "4":
                bundle.putString("entry_mode", "APP_LOGIN");
                break;
            case "5":
                bundle.putString("entry_mode", "APP_CENTER_ADDRESS");
                break;
        }
        bundle.putString("region_state", region_state);
        gaReport(context, "select_receiving_region", bundle);
    }

    //********************************register****************************************

    /**
     * GA 用户注册事件
     */
    public static void gaRegister(Context context, String mode, String method, String actionLabel) {
        // mode becomes username and method becomes email.
        Bundle bundle = new Bundle();
        bundle.putString("username", mode);
        bundle.putString("email", method);
        gaReport(context, "register", bundle);
    }

    /**
     * google analytics统计
     */
    private static void gaReport(Context context, String event_name, Bundle bundle) {
        // Page-label variant: GAHelper derives a label from the context, which then goes into the
        // four-argument gaReport as page.
        String page_location = GAHelper.getInstance().getPageLabel(context);
        gaReport(context, event_name, bundle, page_location);
    }

    /**
     * reset password
     */
    public static void gaResetPwd(Context context, String mode, String actionLabel) {
        // Only the username is sent with reset_password.
        Bundle bundle = new Bundle();
        bundle.putString("username", mode);
        gaReport(context, "reset_password", bundle);
    }

    /**
     * Ga search for搜索
     */
    public static void gaSearch(Context context, String mode, String position, String type, String actionLabel) {
        // mode holds the keyword, position the entry mode and type the search method.
        Bundle bundle = new Bundle();
        bundle.putString("key_word", mode);
        bundle.putString("entry_mode", position);
        bundle.putString("search_method", type);
        gaReport(context, "search_for", bundle);
    }

    /**
     * Select configuration选择配置
     */
    public static void gaSelectConfiguration(Context context, String sku, String variant, String actionLabel){
        // variant and sku are stored as given.
        Bundle bundle = new Bundle();
        bundle.putString("variant",variant);
        bundle.putString("sku",sku);
        gaReport(context,"select_configuration",bundle);
    }

    /**
     * GA select Country 选择国家
     */
    public static void gaSelectCountry(Context context, String mode, String country,String actionLabel) {
        Bundle bundle = new Bundle();
        // mode.equals throws NullPointerException on a null mode. "0" gives APP_START, "1" gives
        // APP_HOME, and every other value, such as "2" or "", gives APP_LOGIN.
        if (mode.equals("0"))
            bundle.putString("entry_mode", "APP_START");
        else if (mode.equals("1"))
            bundle.putString("entry_mode", "APP_HOME");
        else
            bundle.putString("entry_mode", "APP_LOGIN");

        bundle.putString("country", country);
        gaReport(context, "select_country", bundle);
    }

    /**
     * GA Share
     */
    public static void gaShare(Context context, String item_category, String sku, String actionLabel) {
        Bundle bundle = new Bundle();
        // The item_category argument is sent under name.
        bundle.putString("name", item_category);
        // Same detail-mode mapping as gaAddToCart: an unmatched mode leaves entry_mode out, and a
        // null mode throws in the switch.
        switch ( SpCacheUtils.INSTANCE.getDetailMode()) {
            case "0":
                bundle.putString("entry_mode", "APP_HOME");
                break;
            case "1":
                bundle.putString("entry_mode", "APP_SEARCH");
                break;
            case "2":
                bundle.putString("entry_mode", "APP_HOT_RECOMMAND");
                break;
            case "3":
                bundle.putString("entry_mode", "APP_PLP");
                break;
            case "4":
                bundle.putString("entry_mode", "APP_PDP_RECOMMAND");
                break;
            case "5":
                bundle.putString("entry_mode", "APP_CART");
                break;
        }
        bundle.putString("sku", sku);
        gaReport(context, "product_detail_share", bundle);
    }

    /**
     * GA enter shopping car 购物车展示
     */
    public static void gaShowCart(Context context, Boolean isEmpty, Double amount, int quantities,String actionLabel) {
        Bundle bundle = new Bundle();
        // isEmpty true gives cart_empty "0" and false gives "1". isEmpty and amount are boxed, so
        // null for either throws NullPointerException on unboxing.
        bundle.putString("cart_empty", isEmpty ? "0" : "1");
        bundle.putDouble("totals", amount);
        // entry_mode here is the cached switch mode, not the detail mode that the product events
        // use.
        bundle.putString("entry_mode", SpCacheUtils.INSTANCE.getSwitchMode());
        bundle.putInt("num",quantities);
        gaReport(context, "shopping_cart_exposure", bundle,actionLabel);
    }

    /**
     * GA categories browsing 展示商品分类底部
     */
    public static void gaShowCategory(Context context, String item_id, String item_name, String position, String price, String brand, String category,
                                      int place, String item_brand, String item_category2, String item_category3,String item_category4,
                                      String item_category5,String item_category6,String actionLabel) {
        // position is sent as name_second, the price text is parsed to a double, and place is
        // widened to long under index.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        bundle.putString("item_name", item_name);
        bundle.putString("name_second", position);
        bundle.putString("item_variant", "");
        bundle.putString("item_category", item_category2);
        bundle.putString("item_category2", item_category3);
        bundle.putString("item_category3", item_category4);
        bundle.putString("item_category4", item_category5);
        bundle.putString("item_category5", item_category6);
        bundle.putString("item_brand", item_brand);
        bundle.putDouble("price",Stirng2Double(price));
        bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
        bundle.putLong("index", place);

        ArrayList<Bundle> bundleList = new ArrayList<>();
        bundleList.add(bundle);

        Bundle items = new Bundle();
        items.putParcelableArrayList("items", bundleList);
        items.putString("item_list", category);
        items.putString("mode", category);
        // The brand parameter is sent as sort_by, while item_brand is the value stored as the
        // item's brand.
        items.putString("sort_by",brand);
        items.putString("entry_mode", "APP_BOTTOM");

        gaReport(context, "view_search_results", items);
    }


    /**
     * GA begin checkout 提交订单商品与小计金额
     */
    public static void gaShowCheckOut(Context context, String subtotal, List<CartItemBean> list,String actionLabel) {
        // A null or empty list sends nothing. Items use the SKU and options() as in gaCartRemove,
        // and the subtotal string is parsed into value, giving 0.0 if it does not parse.
        if (list != null && list.size() > 0) {
            ArrayList<Bundle> bundleList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                Bundle bundle = new Bundle();
                CartItemBean item = list.get(i);

                bundle.putString("item_id", item.getSku());
                bundle.putString("item_name", item.getName());
                bundle.putString("item_variant", item.options());
                bundle.putString("item_category",item.getItem_category());
                bundle.putString("item_category2",item.getItem_category2());
                bundle.putString("item_category3",item.getItem_category3());
                bundle.putString("item_category4",item.getItem_category4());
                bundle.putString("item_category5",item.getItem_category5());
                bundle.putString("item_brand", item.getBrand());
                bundle.putDouble("price", item.getPrice());
                bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
                bundle.putLong("quantity", item.getQty());

                bundleList.add(bundle);
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items",bundleList);
            bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
            bundle.putDouble("value", Stirng2Double(subtotal));
            bundle.putString("coupon", "");
            gaReport(context, "begin_checkout", bundle);
        }
    }

    /**
     * GA enter goods details 展示商品详情页
     * 打开PDP的时候
     */
    public static void gaShowGoodsDetails(Context context, String item_id, String position, String price, String brand,
                                          String item_category, String item_category2, String item_category3,String item_category4,
                                          String item_category5,String actionLabel) {
        // position carries the item name here, and the price text is parsed to a double.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        bundle.putString("item_name", position);
        bundle.putString("item_variant", "");
        bundle.putString("item_category", item_category);
        bundle.putString("item_category2", item_category2);
        bundle.putString("item_category3", item_category3);
        bundle.putString("item_category4", item_category4);
        bundle.putString("item_category5", item_category5);
        bundle.putString("item_brand", brand);
        bundle.putDouble("price",Stirng2Double(price));
        bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());

        Bundle items = new Bundle();
        items.putBundle("items", bundle);

        // entryMode starts empty, so an unmatched detail mode still sends entry_mode, with the
        // value ""; a null mode throws in the switch.
        String entryMode = "";
        switch ( SpCacheUtils.INSTANCE.getDetailMode()) {
            case "0":
                entryMode = "APP_HOME";
                break;
            case "1":
                entryMode = "APP_SEARCH";
                break;
            case "2":
                entryMode = "APP_HOT_RECOMMAND";
                break;
            case "3":
                entryMode = "APP_PLP";
                break;
            case "4":
                entryMode = "APP_PDP_RECOMMAND";
                break;
            case "5":
                entryMode = "APP_CART";
                break;
        }
        items.putString("entry_mode", entryMode);

        gaReport(context, "view_item", items);

        // The resolved entryMode is reused for AthenaUtil together with a fixed APP_PDP page, so
        // both systems record the same entry mode.
        AthenaUtil.INSTANCE.eventDetailsShow(entryMode,position,item_id,"APP_PDP");
    }

    /**
     * GA 首页商品曝光
     */
    public static void gaShowHomeProduct(Context context, String item_id, String position, String price, int place, String category, String brand,
                                         String item_category2, String item_category3,String item_category4,
                                         String item_category5,String item_category6,String actionLabel) {
        // position carries the item name. The event name is view_search_results even for home
        // exposures, and the fixed entry_mode APP_HOME marks the source.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        bundle.putString("item_name", position);
        bundle.putString("item_variant", "");
        bundle.putString("item_category", item_category2);
        bundle.putString("item_category2", item_category3);
        bundle.putString("item_category3", item_category4);
        bundle.putString("item_category4", item_category5);
        bundle.putString("item_category5", item_category6);
        bundle.putString("item_brand", brand);
        bundle.putDouble("price",Stirng2Double(price));
        bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
        bundle.putLong("index", place);

        ArrayList<Bundle> bundleList = new ArrayList<>();
        bundleList.add(bundle);

        Bundle items = new Bundle();
        items.putParcelableArrayList("items", bundleList);
        items.putString("item_list", category);
        items.putString("mode", category);
        items.putString("entry_mode","APP_HOME");

        gaReport(context, "view_search_results", items);

        // The raw price string and place also go to AthenaUtil after the Firebase event is logged.
        AthenaUtil.INSTANCE.eventShowHomeGoods(category,item_id,position,price,place,actionLabel);
    }

    /**
     * GA 搜索列表商品展示
     */
    public static void gaShowSearchResult(Context context, String item_id, String position, String brand, String category, int place, String mode, String name_list, String rank, String brand2,
                                          String item_category2, String item_category3,String item_category4,
                                          String item_category5,String item_category6,String actionLabel) {
        // Arguments map by what the code stores: position is the item name, brand goes under
        // name_second and brand2 is the item brand. price is parsed from the category argument, so
        // "49.9" gives 49.9.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        bundle.putString("item_name", position);
        bundle.putString("name_second", brand);
        bundle.putString("item_variant", "");
        bundle.putString("item_category", item_category2);
        bundle.putString("item_category2", item_category3);
        bundle.putString("item_category3", item_category4);
        bundle.putString("item_category4", item_category5);
        bundle.putString("item_category5", item_category6);
        bundle.putString("item_brand", brand2);
        bundle.putDouble("price",Stirng2Double(category));
        bundle.putString("currency", SpCacheUtils.INSTANCE.getCurrency());
        bundle.putLong("index", place);

        ArrayList<Bundle> bundleList = new ArrayList<>();
        bundleList.add(bundle);

        // name_list fills both item_list and mode, rank goes to sort_by, and mode becomes the
        // entry_mode.
        Bundle items = new Bundle();
        items.putParcelableArrayList("items", bundleList);
        items.putString("item_list", name_list);
        items.putString("mode", name_list);
        items.putString("sort_by",rank);
        items.putString("entry_mode", mode);

        gaReport(context, "view_search_results", items);

        // position is passed twice to AthenaUtil, and category, which holds the price text, is
        // passed unparsed.
        AthenaUtil.INSTANCE.eventCategoryShow(position,item_id,position,category,place,actionLabel);
    }

    /**
     * GA 提升app
     */
    public static void gaUpgradeApp(Context context, String mode, String actionLabel){
        // mode is sent under choose_action.
        Bundle bundle = new Bundle();
        bundle.putString("choose_action",mode);
        gaReport(context,"upgrade_app",bundle);
    }

    /**
     * GA start to use coupon 提交订单-使用coupon
     */
    public static void gaUseCoupon(Context context, String coupon, String mode, String actionLabel){
        // coupon is sent as given here, whereas the checkout and purchase events always send
        // coupon as an empty string.
        Bundle bundle = new Bundle();
        bundle.putString("coupon_method",mode);
        bundle.putString("coupon",coupon);
        gaReport(context,"checkout_progress_coupon_opt",bundle);
    }

    /**
     * GA
     * UserCenter
     * 用户中心点击
     */
    public static void gaUserCenter(Context context, String event, String actionLabel){
        // The event argument is sent under mode.
        Bundle bundle = new Bundle();
        bundle.putString("mode",event);
        gaReport(context,"user_center_click",bundle);
    }

    /**
     * GA 欢迎页
     */
    public static void gaWelcomePage(Context context, String actionLabel){
        // entry_mode is fixed to APP_START.
        Bundle bundle = new Bundle();
        bundle.putString("entry_mode","APP_START");
        gaReport(context,"welcome_page",bundle);
    }

    /**
     * GA wishlist
     */
    public static void gaWishList(Context context, String product_name, String action, String mPageLabel){
        // mPageLabel is stored as page_location, a key separate from the page value that gaReport
        // adds, so both reach Firebase.
        Bundle bundle = new Bundle();
        bundle.putString("name",product_name);
        bundle.putString("action",action);
        bundle.putString("page_location", mPageLabel);
        gaReport(context, "wishlist_operation",bundle);
    }

    /**
     * 初始化ga
     */
    public static FirebaseAnalytics initGaInstance(Context context) {
        // Returns the field when it is set; otherwise it asks FirebaseAnalytics for its instance
        // using the application context instead of the context passed in.
        return firebaseAnalytics == null ? FirebaseAnalytics.getInstance(context.getApplicationContext()) : firebaseAnalytics;
    }

    /**
     * 重置密码事件
     */
    public static void gaXclubResetPwd(Context context, String actionLabel){
        // Empty bundle, so only the common keys go with xclub_reset_password.
        gaReport(context,"xclub_reset_password",new Bundle());
    }



    /**
     * google analytics统计
     */
    private static void gaReport(Context context, String event_name, Bundle bundle, String page_location) {
        // Runs after the caller has filled the bundle and writes into that same bundle, so these
        // common keys replace any caller key with the same name. source_country comes from the
        // cached country code.
        bundle.putString("source_country", SpCacheUtils.INSTANCE.getCountryCode());
        // The Firebase user ID is set only when the cached login status is exactly TRUE and user
        // info exists; a null status counts as logged out.
        if (Boolean.TRUE.equals(SpCacheUtils.INSTANCE.getLoginStatus()) && SpCacheUtils.INSTANCE.getUserInfo() != null)
            initGaInstance(context).setUserId(SpCacheUtils.INSTANCE.getUserInfo().getId());
        // common extra information for every GA event
        bundle.putString("page", page_location);
        // ab_version comes from remote config, and xparker_id is the MD5 of the value returned by
        // getGaid, not that value itself.
        bundle.putString("ab_version", RemoteConfigUtil.getInstance().getAbversion());
        bundle.putString("xparker_id", MD5Utils.getMD5(SpCacheUtils.INSTANCE.getGaid()));
        bundle.putString("push_id", SpCacheUtils.INSTANCE.getPushClientId());
        bundle.putString("athena_id", "YOUR_ATHENA_APP_ID");
        // user_id is the user's ID only when user info exists and login status is TRUE; every
        // other case sends an empty string, so the key is always present.
        if (null!=SpCacheUtils.INSTANCE.getUserInfo()){
            bundle.putString("user_id", Boolean.TRUE.equals(SpCacheUtils.INSTANCE.getLoginStatus())?SpCacheUtils.INSTANCE.getUserInfo().getId():"");
        }else{
            bundle.putString("user_id","");
        }
        // logEvent runs only after all keys are added; the same event name and the bundle's text
        // are then passed to UIUtils.showToast.
        initGaInstance(context).logEvent(event_name, bundle);
        UIUtils.showToast(context, "GAUtils", event_name, bundle.toString());
    }

    /**
     * Returns 0 for null or empty input and for any text that Double.parseDouble rejects: "12.5"
     * gives 12.5 and "12,5" gives 0.0. Double.parseDouble trims surrounding whitespace, so " 7 "
     * gives 7.0.
     */
    private static double Stirng2Double(String value) {
        double dataDbl = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                dataDbl = Double.parseDouble(value);
            } catch (Exception e) {
            }
        }
        return dataDbl;
    }
}
