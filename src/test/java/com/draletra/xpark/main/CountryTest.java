/*
 * Opens ChoseCountryActivity as on a first start, with TYPE true and mode "0", waits for its two
 * countries and taps one. The country at position 1 saves its code, its stores and config and
 * opens MainActivity directly. The country at position 0 opens ChooseRegionActivity, where the
 * first row is tapped at each of four levels; the region screen's result is then handed back to
 * the chooser. Each path is checked through values read from SpCacheUtils and the next started
 * intent.
 */
package com.draletra.xpark.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.entity.country.StoreBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.main.country.ChoseCountryActivity;
import com.draletra.xpark.main.region.ChooseRegionActivity;
import com.draletra.xpark.main.adapter.RegionAdapter;
import com.draletra.xpark.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The country chooser as the splash opens it on a first start: a country, and for some a region too. */
public class CountryTest extends AppTest {

    /**
     * Waits until the country list's adapter reports exactly two items before handing the screen
     * back.
     */
    private ChoseCountryActivity chooser() {
        Intent intent = new Intent(app, ChoseCountryActivity.class).putExtra("TYPE", true).putExtra("mode", "0");
        ChoseCountryActivity activity = Robolectric.buildActivity(ChoseCountryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvCountryList);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        return activity;
    }

    /**
     * Every attempt idles the main looper for 100 ms so pending layout and posted work can run,
     * and the attempts repeat until a view holder exists at the position. Only then is that row
     * clicked.
     */
    private static void tap(RecyclerView list, int position) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Collects store codes in list order, so the whole store list can be compared with List.of.
     */
    private static List<String> codes(List<StoreBean> stores) {
        List<String> codes = new ArrayList<>();
        for (StoreBean store : stores) codes.add(store.getCode());
        return codes;
    }

    /**
     * The country at position 1 saves code KE, stores ke_en and ke_sw with ke_en current, no store
     * config and no city, then finishes and starts MainActivity.
     */
    @Test
    public void countryWithoutRegionChoiceStoresItsConfigAndOpensMain() {
        ChoseCountryActivity activity = chooser();
        tap(activity.findViewById(R.id.rvCountryList), 1);
        waitUntil(activity::isFinishing);
        assertEquals("KE", SpCacheUtils.INSTANCE.getCountryCode());
        assertEquals("ke_en", SpCacheUtils.INSTANCE.getCurrentStore().getCode());
        assertEquals(List.of("ke_en", "ke_sw"), codes(SpCacheUtils.INSTANCE.getAllStore()));
        assertNull(SpCacheUtils.INSTANCE.getCountryConfig().getStoreConfig());
        assertNull(SpCacheUtils.INSTANCE.getCity());
        assertEquals(MainActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void countryWithRegionChoiceAsksRegionCityDistrictAndArea() {
        ChoseCountryActivity activity = chooser();
        tap(activity.findViewById(R.id.rvCountryList), 0);
        ChooseRegionActivity region = followNextActivity(ChooseRegionActivity.class);
        RecyclerView levels = region.findViewById(R.id.rvRegionListView);
        // Each level loads after the previous tap. The wait holds until the adapter is a
        // RegionAdapter with entries whose first name is the expected one, so the tap never hits
        // the previous level's rows.
        for (String name : new String[] {"Lagos", "Ikeja", "Alausa", "Secretariat"}) {
            waitUntil(() -> levels.getAdapter() instanceof RegionAdapter && levels.getAdapter().getItemCount() > 0
                    && name.equals(((RegionAdapter) levels.getAdapter()).getData().get(0).name()));
            tap(levels, 0);
            idle();
        }
        waitUntil(region::isFinishing);
        // Feeds the region screen's result code and intent back to the chooser by hand.
        shadowOf(activity).receiveResult(region.getIntent(), shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        waitUntil(activity::isFinishing);
        // The saved country, region, city, district, area and current store all come from the four
        // rows tapped.
        assertEquals("NG", SpCacheUtils.INSTANCE.getCountryCode());
        assertEquals("Lagos", SpCacheUtils.INSTANCE.getRegion().getName());
        assertEquals("10001", SpCacheUtils.INSTANCE.getCityId());
        assertEquals("501", SpCacheUtils.INSTANCE.getDistrictId());
        assertEquals("7001", SpCacheUtils.INSTANCE.getArea().getId());
        assertEquals("ng_en", SpCacheUtils.INSTANCE.getCurrentStore().getCode());
        assertEquals(MainActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }
}
