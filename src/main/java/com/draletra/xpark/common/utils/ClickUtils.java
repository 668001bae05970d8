package com.draletra.xpark.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.concurrent.TimeUnit;

import unnamed.AppUtils2;
import unnamed.SwitchCountryEvent;
import unnamed.d;
import unnamed.g3;
import unnamed.o70;
import unnamed.p20;

public class ClickUtils {



    public static void throttleFirst(View view) {
        o70.q(1000L, TimeUnit.MILLISECONDS)
                .g(g3.c())
                .m(new XparkSubscriber<Long>(null, view) {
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
                d.c().a("/product/GoodsListActivity").withString("id", appTypeKey).navigation();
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

                if(!TextUtils.isEmpty(path) && appTypeKey.contains(path.substring(path.indexOf(":")))){
                    String valuePath = path.substring(path.lastIndexOf("/")+1);
                    if(appTypeKey.contains("account")){
                        if(!spcache.getLoginStatus() || spcache.getBbsUserInfo()==null) {
                            d.c().a("/account/infinixLoginActivity").navigation();
                        }else {
                            d.c().a("/bbs/BBSAccountActivity").navigation();
                        }
                    }else if(appTypeKey.contains("post")){
                        if(!spcache.getLoginStatus() || spcache.getBbsUserInfo()==null) {
                            d.c().a("/account/infinixLoginActivity").navigation();
                        }else {
                            d.c().a("/bbs/BBSDetailActivity").withString("postId", valuePath).navigation();
                        }
                    }else{
                        d.c().a("/main/MainActivity").navigation();
                        p20.c().l(new SwitchCountryEvent(3));
                    }
                }else {
                    if (TextUtils.isEmpty(appDisplayType)){
                        d.c().a("/maim/InnerBrowserActivity").withString("DATA", appTypeKey).withBoolean("TYPE", false).withBoolean("bbs", false).withString("TITLE", title).navigation();
                    }else if(appDisplayType.equals(model)){
                        d.c().a("/maim/InnerBrowserActivity").withString("DATA", appTypeKey).withBoolean("TYPE", false).withBoolean("bbs", true).withString("TITLE", title).navigation();

                    }
                }
                break;

            case "product":
                if(TextUtils.isEmpty(appTypeKey)){
                    return;
                }
                SpCacheUtils.INSTANCE.setDetailMode("0");
                AthenaUtil.INSTANCE.eventDetailsClick("0","",appTypeKey, "APP_PDP");
                d.c().a("/product/GoodsDetailActivity").withString("id", appTypeKey).navigation();
                break;
            case "ppstore":
                if (TextUtils.isEmpty(appTypeKey)) {
                    return;
                }
                d.c().a("/product/PPShopListActivity")
                        .withString("pid", appTypeKey).navigation();
                break;
            case "cms":
                if(TextUtils.isEmpty(appTypeKey)){
                    return;
                }
                d.c().a("/maim/InnerBrowserActivity").withString("DATA",appTypeKey).withBoolean("TYPE", true).withBoolean("bbs", false).withString("TITLE", title).navigation();
                break;
            case "flashsales":
                if(TextUtils.isEmpty(appTypeKey)){
                    return;
                }
                d.c().a("/product/FlashSaleActivity").withString("DATA",appTypeKey).navigation();
                break;

            default:
                //other type
                break;
        }



    }
}
