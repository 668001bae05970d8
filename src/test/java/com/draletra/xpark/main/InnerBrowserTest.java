/*
 * Opens InnerBrowserActivity with a page URL in DATA and a title in TITLE, then inspects its
 * WebView: the last loaded URL, and the JavaScript interface registered under the name "Native".
 * The loaded URL gets a ___store query parameter holding the current store's code, or an empty
 * value when no store is saved. The bridge reports an Android client, and its copy call writes to
 * the system clipboard.
 */
package com.draletra.xpark.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.draletra.xpark.common.entity.country.StoreBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.main.h5.InnerBrowserActivity;
import com.draletra.xpark.main.h5.InnerBrowserJavaScript;
import com.draletra.xpark.testing.AppTest;
import com.draletra.xpark.testing.Servers;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The in-app browser: a shop page in the current store, and the page's calls into the app. */
public class InnerBrowserTest extends AppTest {

    @Test
    public void loadsThePageInTheStoreAndAnswersItsBridgeCalls() {
        // Gson reads this unquoted JSON leniently and gives a store with code ke_en.
        SpCacheUtils.INSTANCE.setCurrentStore(new Gson().fromJson("{code:ke_en}", StoreBean.class));
        Intent intent = new Intent(app, InnerBrowserActivity.class)
                .putExtra("DATA", Servers.shop.baseUrl() + "pages/promo").putExtra("TITLE", "Promo");
        InnerBrowserActivity browser = Robolectric.buildActivity(InnerBrowserActivity.class, intent).setup().get();
        WebView page = browser.findViewById(R.id.wvContent);
        // The store code is added to the page URL as the ___store query parameter.
        assertEquals(Servers.shop.baseUrl() + "pages/promo?___store=ke_en", shadowOf(page).getLastLoadedUrl());

        InnerBrowserJavaScript bridge = (InnerBrowserJavaScript) shadowOf(page).getJavascriptInterface("Native");
        assertTrue(bridge.isAndroidClient());
        // The "copy" call puts its argument on the clipboard as the first item of the primary
        // clip.
        bridge.functionInvoke("copy", "WELCOME10");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WELCOME10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * With a token set but no store saved, the page still loads, and its ___store parameter is
     * empty.
     */
    @Test
    public void aSignedInShopperWithoutASavedStoreStillGetsThePage() {
        SpCacheUtils.INSTANCE.setTokenNew("token-1");
        Intent intent = new Intent(app, InnerBrowserActivity.class)
                .putExtra("DATA", Servers.shop.baseUrl() + "pages/promo").putExtra("TITLE", "Promo");
        InnerBrowserActivity browser = Robolectric.buildActivity(InnerBrowserActivity.class, intent).setup().get();
        WebView page = browser.findViewById(R.id.wvContent);
        assertEquals(Servers.shop.baseUrl() + "pages/promo?___store=", shadowOf(page).getLastLoadedUrl());
    }
}
