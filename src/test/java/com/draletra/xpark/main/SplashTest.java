/*
 * Runs SplashActivity under Robolectric with a country and a country config stored beforehand, and
 * checks which screen it starts next. The country and config helpers parse short JSON with Gson
 * and store it through SpCacheUtils, so each test sets only the fields the splash reads:
 * pp_enabled, and the start ad's image URL, link type, target and display duration. With no ad,
 * the splash moves on during setup. With an ad, SplashAdsFragment fills flContainer and either
 * counts down, is skipped, or is tapped to open its link. A region-required country with no city
 * goes back to the chooser.
 */
package com.draletra.xpark.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.draletra.xpark.common.entity.country.CountryConfigBean;
import com.draletra.xpark.common.entity.country.CountryDataBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.main.country.ChoseCountryActivity;
import com.draletra.xpark.main.databinding.FragmentSplashAdsBinding;
import com.draletra.xpark.main.splash.SplashActivity;
import com.draletra.xpark.main.splash.SplashAdsFragment;
import com.draletra.xpark.testing.AppTest;
import com.draletra.xpark.testing.Servers;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.ClickRecord;

/** The second screen: to the country chooser when the country is not complete, else to the main screen, after the start ad if there is one. */
public class SplashTest extends AppTest {

    /**
     * Stores the parsed country as the selected one; the tests pass only the fields the splash
     * looks at.
     */
    private static void country(String json) {
        SpCacheUtils.INSTANCE.setSelectCountry(new Gson().fromJson(json, CountryDataBean.class));
    }

    /**
     * Stores the parsed config; its start_ad_info decides whether the ad fragment is shown.
     */
    private static void config(String json) {
        SpCacheUtils.INSTANCE.setCountryConfig(new Gson().fromJson(json, CountryConfigBean.class));
    }

    /**
     * Class name of the next started intent; callers expect exactly one screen to have been
     * started by then.
     */
    private String next() {
        return nextStartedIntent().getComponent().getClassName();
    }

    @Test
    public void withoutStartAdGoesToMain() {
        country("{countryCode:KE, name:Kenya, functions:{pp_enabled:0}}");
        // An empty image_url with a zero duration means no start ad, so setup alone starts
        // MainActivity and finishes the splash, without any idle.
        config("{start_ad_info:{image_url:'', display_duration:0}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startAdCountsDownThenGoesToMain() {
        country("{countryCode:KE, name:Kenya, functions:{pp_enabled:0}}");
        // With an image, a product link and display_duration 2, the ad fragment is shown and
        // counts down before moving on by itself.
        config("{start_ad_info:{image_url:'" + Servers.shop.baseUrl() + "media/start-ad.png', url_type:product, target:'101', display_duration:2}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        SplashAdsFragment ad = (SplashAdsFragment) splash.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        TextView skip = ad.requireView().findViewById(R.id.tvSkip);
        // The expected label is the recommended_skip string, a space and the seconds left, so a
        // 2-second ad starts at 2.
        waitUntil(() -> skip.getText().toString().equals(app.getString(R.string.recommended_skip) + " 2"));
        // No tap happens, so finishing here proves the countdown alone ends the splash.
        waitUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void startAdSkipGoesToMainAndItsClickAlsoOpensItsLink() {
        country("{countryCode:KE, name:Kenya, functions:{pp_enabled:0}}");
        // Five seconds keeps the ad up long enough for both taps below to land before the
        // countdown ends.
        config("{start_ad_info:{image_url:'" + Servers.shop.baseUrl() + "media/start-ad.png', url_type:product, target:'101', display_duration:5}}");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        // Skip finishes the splash at once and starts the main screen.
        splash.get().findViewById(R.id.tvSkip).performClick();
        assertTrue(splash.get().isFinishing());
        assertEquals(MainActivity.class.getName(), next());
        splash.destroy();

        // A fresh splash is built so the ad image can be tapped on a screen that has not been
        // skipped.
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        ClickRecord.INSTANCE.setLastClickTime(0); // a second tap within 1 s would be dropped
        View ad = splash.get().getSupportFragmentManager().findFragmentById(R.id.flContainer).requireView();
        ((FragmentSplashAdsBinding) DataBindingUtil.getBinding(ad)).adImage.performClick();
        assertTrue(splash.get().isFinishing());
        Map<String, Intent> started = new HashMap<>();
        // Collecting by class name lets the test check both started screens whatever order they
        // were started in.
        for (Intent next = nextStartedIntent(); next != null; next = nextStartedIntent()) started.put(next.getComponent().getClassName(), next);
        assertTrue(started.containsKey(MainActivity.class.getName()));
        // With url_type product, the product screen gets the config's target 101 as its id extra.
        assertEquals("101", started.get("com.draletra.xpark.product.category.GoodsDetailActivity").getStringExtra("id"));
        splash.destroy();
    }

    @Test
    public void regionRequiredCountryWithoutCityGoesBackToTheChooser() {
        // pp_enabled 1 marks a country that needs a region. With no city stored, the splash sends
        // the user back to ChoseCountryActivity.
        country("{countryCode:NG, name:Nigeria, functions:{pp_enabled:1}}");
        config("{start_ad_info:{image_url:''}}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ChoseCountryActivity.class.getName(), next());

        // The same setup with pp_enabled 0 goes to the main screen, showing the chooser above came
        // from the flag.
        country("{countryCode:KE, name:Kenya, functions:{pp_enabled:0}}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), next());
    }
}
