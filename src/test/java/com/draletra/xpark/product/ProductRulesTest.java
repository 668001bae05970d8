/*
 * Tests the rules the product screens keep, under Robolectric against the test shop server with
 * Nigeria chosen before each test. These are: how sort options flip direction in a category list,
 * how search history is ordered, de-duplicated and cut, how flash-sale time slots are laid out
 * from the service time, and how the spec dialog's price, stock cap and quantity follow the chosen
 * child product. The last test checks that the flash-sale countdown ticks only on a product that
 * is on sale. Screens are built directly from intents, and the tests poll their fields or the view
 * model's live data until the server answers.
 */
package com.draletra.xpark.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.utils.XparkUtils;
import com.draletra.xpark.product.category.GoodsDetailActivity;
import com.draletra.xpark.product.category.GoodsListActivity;
import com.draletra.xpark.product.entity.ProductInfoBean;
import com.draletra.xpark.product.entity.goodsdetails.StockListBean;
import com.draletra.xpark.product.flash.ProductsViewModel;
import com.draletra.xpark.product.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.GoodsDialogs;

import static org.robolectric.Shadows.shadowOf;

/** The rules the product jobs rest on. */
public class ProductRulesTest extends ProductTestBase {

    /**
     * Stores the Nigerian country and configuration in SpCacheUtils before each test, as the
     * country screen would.
     */
    @Before
    public void nigeria() {
        chooseCountry("NG");
    }

    @Test
    public void sortOptionsToggleTheirDirectionExceptTheDefaultOrder() {
        // Opens category "1" named "Phones" and waits for the sort bar's adapter.
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class,
                new Intent(app, GoodsListActivity.class).putExtra("id", "1").putExtra("name", "Phones")).setup().get();
        waitUntil(() -> list.sortAdapter != null);
        settle();
        List<String> codes = new ArrayList<>();
        // The codes are collected so sort buttons are found by code rather than by a fixed
        // position.
        for (ProductInfoBean.SortBean sort : list.sortAdapter.getData()) codes.add(sort.getCode());
        RecyclerView bar = list.binding.recyclerviewSort;
        View price = bar.findViewHolderForAdapterPosition(codes.indexOf("price")).itemView;
        // The first tap on price gives price_desc and the second flips it to price_asc. After each
        // tap the wait needs the server's answer to echo the same sort_by and sort_dir before any
        // order is read.
        price.performClick();
        assertEquals("price_desc", list.sortKey);
        waitUntil(() -> "price".equals(list.viewModel.productInfo.getValue().getCategory().getSort_by())
                && "desc".equals(list.viewModel.productInfo.getValue().getCategory().getSort_dir()));
        price.performClick();
        assertEquals("price_asc", list.sortKey);
        waitUntil(() -> list.goodsList.size() > 1 && !list.viewModel.productInfo.getValue().getCategory().getItems().isEmpty()
                && "price".equals(list.viewModel.productInfo.getValue().getCategory().getSort_by())
                && "asc".equals(list.viewModel.productInfo.getValue().getCategory().getSort_dir()));
        // The final price amounts come as strings and are parsed as doubles; the first two items
        // must be in ascending order.
        double first = Double.parseDouble(list.goodsList.get(0).getPrices().getFinalPrice().getAmount());
        double second = Double.parseDouble(list.goodsList.get(1).getPrices().getFinalPrice().getAmount());
        assertTrue(first <= second);

        View defaultOrder = bar.findViewHolderForAdapterPosition(codes.indexOf("orderNum")).itemView;
        // The default order, code orderNum, stays orderNum_desc on a second tap, where price
        // flipped.
        defaultOrder.performClick();
        assertEquals("orderNum_desc", list.sortKey);
        settle();
        defaultOrder.performClick();
        assertEquals("orderNum_desc", list.sortKey);
    }

    @Test
    public void searchHistoryKeepsTheLatestFirstOnceEachAndCutsLongWords() {
        // Four searches, each on a fresh activity, with "phone" searched twice. The history is
        // stored under the country code "NG" as a comma-joined list, newest first. The repeated
        // "phone" is kept once, at its latest place. The 30-character word is cut to its first 26
        // characters, "a charger that is thirty c".
        for (String word : new String[]{"phone", "case", "phone", "a charger that is thirty chars"}) {
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
            search.binding.toolbarBinding.editSearch.setText(word);
            search.binding.toolbarBinding.btnSearch.performClick();
            assertEquals(word, nextStartedIntent().getStringExtra("key"));
        }
        assertEquals("a charger that is thirty c,phone,case",
                PreferenceManager.getDefaultSharedPreferences(app).getString("NG", ""));
    }

    @Test
    public void flashSaleSlotsRunEveryTwoHoursFromTheEvenHourToMidnight() {
        ProductsViewModel slots = new ProductsViewModel();
        // The slots load asynchronously once the filter is set, so the wait polls until the
        // time-slot list is present.
        slots.setFilter("9");
        waitUntil(() -> slots.getTimeSlots().getValue() != null);
        List<Long> times = slots.getTimeSlots().getValue();
        String zone = slots.getTimezone();
        // The service time is in seconds, so times 1000 gives milliseconds; the hour is read in
        // the sale's own time zone.
        int hour = Integer.parseInt(XparkUtils.INSTANCE.formatTime(SpCacheUtils.INSTANCE.getServiceTime() * 1000, zone, "HH"));
        // The first slot starts at the even hour at or before now; for example, hour 15 gives
        // 14:00.
        assertEquals(String.format("%02d:00", hour - hour % 2), XparkUtils.INSTANCE.formatTime(times.get(0), zone, "HH:mm"));
        // Consecutive slots lie exactly one interval apart.
        for (int i = 1; i < times.size(); i++) assertEquals(slots.getInterval(), times.get(i) - times.get(i - 1));
        assertEquals("00:00", XparkUtils.INSTANCE.formatTime(times.get(times.size() - 1), zone, "HH:mm"));
        // The count runs from that even hour to the closing midnight slot. For example, hour 15
        // gives (24 - 15 + 1) / 2 + 1 = 6 slots: 14, 16, 18, 20, 22 and 00.
        assertEquals((24 - hour + hour % 2) / 2 + 1, times.size());
    }

    @Test
    public void priceAndStockFollowTheChosenSkuAndCapTheQuantity() {
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(app, GoodsDetailActivity.class).putExtra("id", "101")).setup().get();
        // Only stock and the info adapter are awaited, since this test reads stockList and the
        // spec dialog.
        waitUntil(() -> page.stockReady && page.goodsInfoAdapter != null);
        settle();
        page.binding.btnAddCart.performClick();
        RecyclerView spec = GoodsDialogs.goodsSpecDialog.findViewById(R.id.recyclerview_spec);
        settle();
        RecyclerView colours = spec.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview);
        colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_option).performClick();
        settle();
        StockListBean.StockBean blue = null;
        // Scans the whole stock list for child 1012; if several entries match, the last one is
        // kept.
        for (Object s : page.stockList) if ("1012".equals(((StockListBean.StockBean) s).getProductId())) blue = (StockListBean.StockBean) s;
        // The dialog shows the flash-sale price while the sale is active and the final price
        // otherwise, formatted by PriceUtil; maxStock must equal that entry's quantity.
        double shown = page.isFlashSaleActive(page.goodsDetail) ? blue.getFlashsales() : blue.getFinalPrice();
        assertEquals(PriceUtil.INSTANCE.formatPrice("" + shown), GoodsDialogs.priceText.getText().toString());
        assertEquals(blue.getQty(), page.maxStock);

        View plus = spec.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_plus);
        // The plus control sits in spec row 1 and is tapped as many times as there are units in
        // stock. Confirming then shows the Detail_Tip toast naming the stock count and starts no
        // screen.
        for (int i = 0; i < blue.getQty(); i++) plus.performClick();
        GoodsDialogs.addCartButton.performClick();
        idle();
        assertEquals(app.getString(R.string.Detail_Tip, "" + blue.getQty()), ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedIntent());
    }

    @Test
    public void theFlashSaleCountdownRunsOnlyWhileTheSaleDoes() {
        GoodsDetailActivity onSale = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(app, GoodsDetailActivity.class).putExtra("id", "101")).setup().get();
        // The countdown views stay null until the info row is bound, so the wait needs them first.
        waitUntil(() -> onSale.goodsInfoAdapter != null && onSale.goodsInfoAdapter.countdownLayout != null);
        assertEquals(View.VISIBLE, onSale.goodsInfoAdapter.countdownLayout.getVisibility());
        // Each idleFor advances the main looper by two seconds of clock time. After the second
        // advance, the remaining-time text must be non-empty and different from before, which
        // shows the countdown ticks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView left = onSale.goodsInfoAdapter.flashSaleCountdownView;
        String before = left.getText().toString();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(!before.isEmpty() && !before.equals(left.getText().toString()));

        GoodsDetailActivity notOnSale = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(app, GoodsDetailActivity.class).putExtra("id", "102")).setup().get();
        // Product 102 is not on a flash sale, so once bound its countdown layout is GONE.
        waitUntil(() -> notOnSale.goodsInfoAdapter != null && notOnSale.goodsInfoAdapter.countdownLayout != null);
        assertEquals(View.GONE, notOnSale.goodsInfoAdapter.countdownLayout.getVisibility());
    }
}
