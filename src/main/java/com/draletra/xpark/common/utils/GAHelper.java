/*
 * Provides a process-wide analytics session id and a lookup from screen class names to page
 * labels. sessionId is static and independent of the singleton: getSessionId creates it lazily and
 * keeps returning it until cleanSessionId empties it, after which the next call makes a fresh one.
 * The singleton builds its label map once in the constructor, and getPageLabel reads it by an
 * activity's simple class name.
 */
package com.draletra.xpark.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import com.alibaba.android.arouter.launcher.ARouter;

public class GAHelper {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built map to other
     * threads.
     */
    private volatile static GAHelper instance;
    public static String sessionId;

    private HashMap<String, String> hashMap = new HashMap<>();

    private GAHelper() {
        init();
    }

    public static void cleanSessionId(){
        // Sets an empty string rather than null; getSessionId treats both as missing.
        sessionId="";
    }

    public static GAHelper getInstance(){
        if (null == instance){
            // The lock is taken on ARouter.class rather than on this class; the second null check
            // stops two threads from both constructing.
            synchronized (ARouter.class){
                if (null == instance)
                    instance = new GAHelper();
            }
        }
        return instance;
    }

    public static String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            try {

                Random ran = new Random();
                int num = ran.nextInt();
                Long mills = System.currentTimeMillis();
                // The key mixes current milliseconds, a random UUID and a random int before
                // hashing with MD5Utils.getMD5, so each new session id differs; if hashing throws,
                // the error is swallowed and the old empty or null value is returned.
                String key = mills + UUID.randomUUID().toString() + num;
                sessionId = MD5Utils.getMD5(key);
            }catch (Exception e){

            }
        }
        return sessionId;
    }

    private void init() {

        // Several screens share one label, e.g. every product detail view reports productdetail;
        // the repeated CartAddToActivity put overwrites with the same value.
        hashMap.put("PDFActivity", "pdf");
        hashMap.put("CartAddToActivity", "cart");
        hashMap.put("CartAddToActivity", "cart");
        hashMap.put("CheckoutActivity", "checkout");
        hashMap.put("CouponUseActivity", "coupon");
        hashMap.put("PaymentMpesaActivity", "mpesa");
        hashMap.put("PaymentResultActivity", "success");
        hashMap.put("WelcomeActivity", "welcome");
        hashMap.put("SplashActivity", "open_screen");
        hashMap.put("MainActivity", "home");
        hashMap.put("SettingActivity", "setting");
        hashMap.put("ChoseCountryActivity", "address");
        hashMap.put("ChooseRegionActivity", "address");
        hashMap.put("LeftMenuTabsActivity", "left_menu");
        hashMap.put("InnerBrowserActivity", "browser");
        hashMap.put("DeeplinkActivity", "deeplink");
        hashMap.put("GoodsListActivity", "category");
        hashMap.put("FlashSaleActivity", "flashsale");
        hashMap.put("GoodsDetailActivity", "productdetail");
        hashMap.put("SearchActivity", "search");
        hashMap.put("CommentsActivity", "productdetail");

        hashMap.put("ProfileActivity", "account");
        hashMap.put("ReviewActivity", "productdetail");
        hashMap.put("GoodsPictureActivity", "productdetail");
        hashMap.put("ServiceActivity", "service");

        hashMap.put("PPShopListActivity", "ppshop");
        hashMap.put("ProductDetailActivity", "productdetail");
        hashMap.put("LoginActivity", "log");
        hashMap.put("RegisterActivity", "register");
        hashMap.put("FindPasswordActivity", "forget_pwd");
        hashMap.put("AddressBookActivity", "address_book");
        hashMap.put("AddressEditActivity", "address_book");
        hashMap.put("AccountProfileActivity", "account");

        hashMap.put("CouponActivity", "coupon");
        hashMap.put("OrderListActivity", "order_list");
        hashMap.put("OrderDetailsActivity", "order_detail");
        hashMap.put("LogisticsActivity", "logistics");

        hashMap.put("FavoriteActionActivity", "whishlist");
        hashMap.put("FavoriteListActivity", "whishlist");
        hashMap.put("PointExchangeActivity", "point");



        hashMap.put("BBSDetailActivity", "bbs_post_detail");
        hashMap.put("BBSAccountActivity", "bbs_account");
        hashMap.put("BBSProfileActivity", "bbs_account");
        hashMap.put("BBSPostActivity", "bbs_post");
        hashMap.put("TagActivity", "bbs_list");
        hashMap.put("VoteActivity", "bbs_post");
        hashMap.put("BBSProductListActivity", "bbs_post");
        hashMap.put("BBSMessageActivity", "bbs_account");
        hashMap.put("EditProfileActivity", "bbs_account");
        hashMap.put("BBSPostListActivity", "bbs_list");
    }

    public String getPageLabel(Context context) {
        if (context == null){
            return "";
        }
        // Uses the runtime class of the context, so an activity subclass is looked up by its own
        // simple name.
        return getPageLabel(context.getClass().getSimpleName());
    }

    public String getPageLabel(String simpleName) {
        // Unmapped names come back unchanged, so a screen missing from the map reports its class
        // name as its label.
        if (hashMap == null || !hashMap.containsKey(simpleName)){
            return simpleName;
        }
        return hashMap.get(simpleName);
    }

}
