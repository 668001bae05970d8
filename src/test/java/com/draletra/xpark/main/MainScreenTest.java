/*
 * Drives the main screen under Robolectric with Kenya selected before each test, then reads the
 * intents it starts to see where links and the update offer lead. A type-and-target link should
 * open the in-app browser on its page. A path link should be handed to DeeplinkActivity, which
 * picks the country from the path and opens the product. The update dialog is found through
 * updateDialog and its buttons are pressed. Started intents come one at a time from
 * nextStartedIntent on the shared base, and the loops drain it until it returns null.
 */
package com.draletra.xpark.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.draletra.xpark.common.entity.country.CountryDataBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.main.h5.InnerBrowserActivity;
import com.draletra.xpark.testing.AppTest;
import com.draletra.xpark.testing.Servers;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: links it is opened with, and the update offer. */
public class MainScreenTest extends AppTest {

    /**
     * Runs before each test so every screen starts with a country that has a shop base URL on the
     * test server.
     */
    @Before
    public void inKenya() {
        // Gson reads the unquoted keys. base_url points the country's shop at the test server's
        // ke/ path, and pp_enabled 0 is the value the splash tests pair with going straight to the
        // main screen.
        SpCacheUtils.INSTANCE.setSelectCountry(new Gson().fromJson("{countryCode:KE, name:Kenya, base_url:'" + Servers.shop.baseUrl() + "ke/', functions:{pp_enabled:0}}", CountryDataBean.class));
    }

    /**
     * Only a showing dialog that contains btnLater counts as the update offer, so any other dialog
     * the screen shows reads as null, which waitUntil can poll on.
     */
    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btnLater) != null ? dialog : null;
    }

    @Test
    public void typeAndTargetLinkIsDispatched() {
        String page = Servers.shop.baseUrl() + "pages/promo";
        // The target is URL-encoded so the page's own slashes and query characters stay inside the
        // target parameter instead of splitting the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xparkinfinix://app/open?type=inside&target=" + Uri.encode(page)));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        List<String> pages = new ArrayList<>();
        // Keeps only intents aimed at InnerBrowserActivity and collects their DATA extra; intents
        // without a component are skipped by the null check.
        for (Intent started = nextStartedIntent(); started != null; started = nextStartedIntent()) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(InnerBrowserActivity.class.getName())) pages.add(started.getStringExtra("DATA"));
        }
        // A one-element list also proves the page was opened exactly once, with its URL unchanged.
        assertEquals(List.of(page), pages);
    }

    @Test
    public void aPathLinkFindsItsCountryAndOpensTheProductItNames() {
        // The scheme is stripped from the shop base URL, so the link path is the server's host and
        // path followed by ng/product/101.
        String link = "xparkinfinix://app/" + Servers.shop.baseUrl().replaceFirst("^https?://", "") + "ng/product/101";
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Intent deeplink = null;
        // Stops at the first intent aimed at DeeplinkActivity; MainActivity only forwards the link
        // there.
        for (Intent started = nextStartedIntent(); started != null && deeplink == null; started = nextStartedIntent()) {
            if (DeeplinkActivity.class.getName().equals(started.getComponent().getClassName())) deeplink = started;
        }
        // DeeplinkActivity must be built with the forwarded intent, since it is the screen that
        // resolves the country and the product.
        Robolectric.buildActivity(DeeplinkActivity.class, deeplink).setup();
        // A lambda cannot assign a local variable, so a one-element array carries the match across
        // polls; each poll consumes one started intent.
        Intent[] product = new Intent[1];
        waitUntil(() -> {
            Intent started = nextStartedIntent();
            if (started != null && started.getComponent() != null && started.getComponent().getClassName().endsWith("GoodsDetailActivity")) product[0] = started;
            return product[0] != null;
        });
        assertEquals("101", product[0].getStringExtra("id"));
        // The ng segment of the path replaces the Kenya country set before the test with NG.
        assertEquals("NG", SpCacheUtils.INSTANCE.getSelectCountry().getCountryCode());
    }

    @Test
    public void newerVersionOnTheServerIsOfferedOncePerDay() {
        // The offer relies on the test server reporting a version newer than the app, and
        // tv_version is expected to contain 1.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> updateDialog() != null);
        Dialog offer = updateDialog();
        assertTrue(((TextView) offer.findViewById(R.id.tv_version)).getText().toString().contains("1."));
        offer.findViewById(R.id.btnLater).performClick();
        // Pressing Later counts one offer, and the second launch below uses that count to stay
        // silent.
        assertEquals(1, SpCacheUtils.INSTANCE.getUpdateCount());

        // Clears the recorded dialogs so updateDialog can only see dialogs from the second screen.
        ShadowDialog.reset();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the second screen has stored the server's version code, then idle runs any
        // queued work so a dialog it would show is already up before the null check.
        waitUntil(() -> again.getViewModelStore() != null && SpCacheUtils.INSTANCE.getVersionCode() > 0);
        idle();
        assertEquals(null, updateDialog());
    }

    @Test
    public void updateOpensTheDownloadPage() {
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> updateDialog() != null);
        updateDialog().findViewById(R.id.btnUpdate).performClick();
        List<String> opened = new ArrayList<>();
        for (Intent started = nextStartedIntent(); started != null; started = nextStartedIntent()) {
            // Only VIEW intents are kept, and their data URI is turned into a string for
            // comparison.
            if (Intent.ACTION_VIEW.equals(started.getAction())) opened.add(String.valueOf(started.getData()));
        }
        // Exactly one page is opened: the server's download page.
        assertEquals(List.of(Servers.shop.baseUrl() + "pages/download"), opened);
    }
}
