/*
 * Drives SettingActivity under Robolectric through three jobs: the cache size label and clearing
 * it, About us opening LeftMenuTabsActivity, and logging out. The cache test writes a file into
 * the app cache first, so the label cannot read 0B before clearing. The logout test first logs in
 * against the test shop server with a plain OkHttp call and stores the returned token and login
 * flag, so the exit button has a session to end. idle and waitUntil from the shared base let
 * background work and posted UI updates finish before each assertion.
 */
package com.draletra.xpark.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.main.leftmenu.LeftMenuTabsActivity;
import com.draletra.xpark.main.setting.SettingActivity;
import com.draletra.xpark.testing.AppTest;
import com.draletra.xpark.testing.Servers;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The settings: the cache size and its clearing, the shop's pages, and logging out. */
public class SettingTest extends AppTest {

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws Exception {
        // 64 * 1024 gives a 65536-byte file of zeros, enough to make the size label differ from
        // 0B.
        Files.write(new File(app.getCacheDir(), "page.html").toPath(), new byte[64 * 1024]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        // tvValue comes from the common module's R, because the label item's layout is defined
        // there.
        TextView size = settings.binding.labelItem.findViewById(com.draletra.xpark.common.R.id.tvValue);
        assertNotEquals("0B", size.getText().toString());
        // Clicking the label item clears the cache. idle lets the deletion and the size refresh
        // finish before the label is read again.
        settings.binding.labelItem.performClick();
        idle();
        assertEquals("0B", size.getText().toString());
        assertFalse(new File(app.getCacheDir(), "page.html").exists());
    }

    @Test
    public void aboutUsShowsTheShopsPagesAsTabs() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        settings.binding.btnAboutUs.performClick();
        LeftMenuTabsActivity pages = followNextActivity(LeftMenuTabsActivity.class);
        // Waits for both tabs to exist and for the resumed tab's HTML to contain About us, then
        // checks that the first tab is the current one.
        waitUntil(() -> pages.binding.viewPager.getAdapter().getCount() == 2 && shown(pages).contains("About us"));
        assertEquals(0, pages.binding.viewPager.getCurrentItem());
    }

    /** The HTML the shown page of the left-menu tabs loaded, or "". */
    private static String shown(LeftMenuTabsActivity pages) {
        // Only a resumed fragment counts, so a tab that is attached but not on screen is ignored.
        // Fragments with no view or no web view are skipped, and the method falls back to "".
        for (Fragment page : pages.getSupportFragmentManager().getFragments()) {
            WebView web = page.getView() == null ? null : page.getView().findViewById(R.id.wvLeftContent);
            ShadowWebView.LoadDataWithBaseURL data = web == null ? null : shadowOf(web).getLastLoadDataWithBaseURL();
            if (data != null && page.isResumed()) return data.data;
        }
        return "";
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        // Logs in straight against the test server's login endpoint so a real token exists; the
        // reply must carry data.token.
        String login = new OkHttpClient().newCall(new Request.Builder().url(Servers.shop.baseUrl() + "rest/V1/xpark-app/login-v2")
                .post(RequestBody.create("{\"username\":\"ada@mail.example\",\"password\":\"Xpark2024\"}", MediaType.get("application/json"))).build())
                .execute().body().string();
        SpCacheUtils.INSTANCE.setTokenNew(JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
        // The token and the login flag together make the app treat the user as signed in when the
        // settings screen opens.
        SpCacheUtils.INSTANCE.setLoginStatus(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        settings.binding.btnExit.performClick();
        // The exit click ends with the screen finishing, so waiting on isFinishing makes sure the
        // logout has run before the stored values are checked.
        waitUntil(settings::isFinishing);
        assertFalse(SpCacheUtils.INSTANCE.getLoginStatus());
        // After logout the token reads as the empty string.
        assertEquals("", SpCacheUtils.INSTANCE.getTokenNew());
    }
}
