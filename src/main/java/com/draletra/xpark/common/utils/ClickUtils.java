/*
 * Two UI helpers: a one-second click lock for a view, and a dispatcher that turns a link type and
 * key into navigation. switchToPage switches on appTypePath and returns without doing anything
 * when the path is empty or, in every handled case, when the key is empty. Otherwise it opens a
 * screen through ARouter, the in-app browser or AppUtils2, sometimes writing a mode to
 * SpCacheUtils first. goTo passes its arguments straight through to it.
 */
package com.draletra.xpark.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.concurrent.TimeUnit;

import unnamed.AppUtils2;
import unnamed.SwitchCountryEvent;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

public class ClickUtils {



    /**
     * The view is made unclickable in the subscriber's start hook and clickable again in next,
     * which the timer reaches once after 1000 ms on the main thread.
     */
    public static void throttleFirst(View view) {
        Flowable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XparkSubscriber<Long>(null, view) {
                    @Override
                    public void start() {
                        view.setClickable(false);
                    }
                    @Override
                    public void next(Long aLong) {
                        view.setClickable(true);
                    }
                });
    }

    public static void goTo(Context context, String appTypePath , String appTypeKey , String title, String appDisplayType){
        switchToPage(context,appTypePath, appTypeKey  , title , appDisplayType);
    }

    public static void switchToPage(Context context, String appTypePath , String appTypeKey , String title, String appDisplayType){
        // Only this display type sets the bbs flag when an inside link opens the in-app browser.
        String model = "bbs-inside";
        if(TextUtils.isEmpty(appTypePath)){
            return;
        }

        switch (appTypePath){

            case "category":
            case "search":
                if(TextUtils.isEmpty(appTypeKey)){
                    return;
                }
                SpCacheUtils.INSTANCE.setGoSearchMode("APP_HOME");
                // Search keys travel under the extra "key" and category ids under "id", both to
                // the same list screen.
                ARouter.getInstance().build("/product/GoodsListActivity").withString("search".equals(appTypePath) ? "key" : "id", appTypeKey).navigation();
                break;
            case "outside":
                if(TextUtils.isEmpty(appTypeKey)){
                    return;
                }
                AppUtils2.INSTANCE.openUrl(context, appTypeKey,title, null);
                break;

            case "inside":
                if(TextUtils.isEmpty(appTypeKey)){
                    return;
                }
                SpCacheUtils spcache = SpCacheUtils.INSTANCE;
                String path = spcache.getBbsUrl();

                // Matches when the key contains the cached forum URL from its first colon onward,
                // so a key with another scheme prefix still matches; an empty cached URL goes
                // straight to the browser branch.
                if(!TextUtils.isEmpty(path) && appTypeKey.contains(path.substring(path.indexOf(":")))){
                    // The post id is the last path segment of the cached URL, after its final '/'.
                    String valuePath = path.substring(path.lastIndexOf("/")+1);
                    // "account" is tested before "post", so a key containing both opens the
                    // account screen; both need a login status and a cached forum user, otherwise
                    // the login screen opens.
                    if(appTypeKey.contains("account")){
                        if(!spcache.getLoginStatus() || spcache.getBbsUserInfo()==null) {
                            ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                        }else {
                            ARouter.getInstance().build("/bbs/BBSAccountActivity").navigation();
                        }
                    }else if(appTypeKey.contains("post")){
                        if(!spcache.getLoginStatus() || spcache.getBbsUserInfo()==null) {
                            ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                        }else {
                            ARouter.getInstance().build("/bbs/BBSDetailActivity").withString("postId", valuePath).navigation();
                        }
                    }else{
                        // Any other forum link opens the main screen and posts
                        // SwitchCountryEvent(3) on the default EventBus.
                        ARouter.getInstance().build("/main/MainActivity").navigation();
                        EventBus.getDefault().post(new SwitchCountryEvent(3));
                    }
                }else {
                    // Non-forum links: no display type opens the in-app browser with bbs false,
                    // "bbs-inside" opens it with bbs true, and any other display type opens
                    // nothing.
                    if (TextUtils.isEmpty(appDisplayType)){
                        ARouter.getInstance().build("/maim/InnerBrowserActivity").withString("DATA", appTypeKey).withBoolean("TYPE", false).withBoolean("bbs", false).withString("TITLE", title).navigation();
                    }else if(appDisplayType.equals(model)){
                        ARouter.getInstance().build("/maim/InnerBrowserActivity").withString("DATA", appTypeKey).withBoolean("TYPE", false).withBoolean("bbs", true).withString("TITLE", title).navigation();

                    }
                }
                break;

            case "product":
                if(TextUtils.isEmpty(appTypeKey)){
                    return;
                }
                // The detail mode and the AthenaUtil event are written before navigating, with the
                // key passed on as the product id.
                SpCacheUtils.INSTANCE.setDetailMode("0");
                AthenaUtil.INSTANCE.eventDetailsClick("0","",appTypeKey, "APP_PDP");
                ARouter.getInstance().build("/product/GoodsDetailActivity").withString("id", appTypeKey).navigation();
                break;
            case "ppstore":
                if (TextUtils.isEmpty(appTypeKey)) {
                    return;
                }
                ARouter.getInstance().build("/product/PPShopListActivity")
                        .withString("pid", appTypeKey).navigation();
                break;
            case "cms":
                if(TextUtils.isEmpty(appTypeKey)){
                    return;
                }
                // Unlike inside links, cms pages open the in-app browser with TYPE set to true.
                ARouter.getInstance().build("/maim/InnerBrowserActivity").withString("DATA",appTypeKey).withBoolean("TYPE", true).withBoolean("bbs", false).withString("TITLE", title).navigation();
                break;
            case "flashsales":
                if(TextUtils.isEmpty(appTypeKey)){
                    return;
                }
                ARouter.getInstance().build("/product/FlashSaleActivity").withString("DATA",appTypeKey).navigation();
                break;

            // Unknown path types are ignored without error.
            default:
                //other type
                break;
        }



    }
}
