/*
 * Opens a URL in an external browser, preferring a package from a fixed list of browsers when one
 * is installed. openBrower builds a browsable VIEW intent, asks the package manager which
 * activities can handle it, and pins the intent to the first handler whose package is in names.
 * With no match the intent is left unpinned and the system picks the handler.
 */
package com.draletra.xpark.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class BrowserUtils {

    /**
     * Only membership in this array matters, since the search order comes from the package
     * manager's result list.
     */
    private static String[] names = {
            "com.android.chrome",
            "com.android.browser",
            "com.baidu.searchbox",
            "com.uc.browser",
            "com.opera.mini.android",
            "org.mozilla.firefox",
            "sogou.mobile.explorer",
            "com.baidu.browser.app",
            "com.ijinshan.browser_fast"
    };

    public static void openBrower(Context mContext, String uri) {
        // An empty or null URL opens nothing.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Uri content_url = Uri.parse(uri);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(content_url);
        List<ResolveInfo> resolveInfoList = mContext.getPackageManager().queryIntentActivities(intent, 0);
        // Each handler is checked against all nine names before moving on, so the earliest handler
        // in the resolved list that is a known browser wins, not the first entry of names.
        for (ResolveInfo resolveInfo : resolveInfoList) {
            if (resolveInfo.activityInfo.packageName.equals(names[0])) {
                intent.setPackage(names[0]);
                break;
            }
            if (resolveInfo.activityInfo.packageName.equals(names[1])) {
                intent.setPackage(names[1]);
                break;
            }
            if (resolveInfo.activityInfo.packageName.equals(names[2])) {
                intent.setPackage(names[2]);
                break;
            }
            if (resolveInfo.activityInfo.packageName.equals(names[3])) {
                intent.setPackage(names[3]);
                break;
            }
            if (resolveInfo.activityInfo.packageName.equals(names[4])) {
                intent.setPackage(names[4]);
                break;
            }
            if (resolveInfo.activityInfo.packageName.equals(names[5])) {
                intent.setPackage(names[5]);
                break;
            }
            if (resolveInfo.activityInfo.packageName.equals(names[6])) {
                intent.setPackage(names[6]);
                break;
            }
            if (resolveInfo.activityInfo.packageName.equals(names[7])) {
                intent.setPackage(names[7]);
                break;
            }
            if (resolveInfo.activityInfo.packageName.equals(names[8])) {
                intent.setPackage(names[8]);
                break;
            }
        }
        // If no activity can handle the intent, startActivity throws ActivityNotFoundException.
        mContext.startActivity(intent);
    }
}
