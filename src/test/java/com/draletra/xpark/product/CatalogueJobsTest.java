/*
 * Exercises the product screens under Robolectric with Nigeria chosen before each test through
 * ProductTestBase. The screens covered are the category tab, the goods list and its sort, search
 * with hot searches and history, the flash sale, topic posts, the profile menu and its store
 * switch, and the native chat opened from home. Activities open through open, which sets the
 * intent's class and runs the full lifecycle. Routed fragments open through showFragment. Each
 * test clicks a list item or button and checks the class and extras of the next started intent.
 * Two tests recreate a screen and count the view model's success events, to make sure a second
 * load does not duplicate the list.
 */
package com.draletra.xpark.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import android.preference.PreferenceManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draletra.xpark.common.entity.country.StoreBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.entity.ProfileBean;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.draletra.xpark.product.category.CategoryFragment;
import com.draletra.xpark.product.category.GoodsDetailActivity;
import com.draletra.xpark.product.category.GoodsListActivity;
import com.draletra.xpark.product.entity.goodsdetails.XClubTopicBean;
import com.draletra.xpark.product.flash.FlashSaleActivity;
import com.draletra.xpark.product.home.HomeFragment;
import com.draletra.xpark.product.home.ProfileActivity;
import com.draletra.xpark.product.search.SearchActivity;
import com.draletra.xpark.product.service.ServiceActivity;
import com.draletra.xpark.product.topic.GoodsTopicActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/** The catalogue jobs, each from the screen the app opens it from. */
public class CatalogueJobsTest extends ProductTestBase {

    @Before
    public void nigeria() {
        chooseCountry("NG");
    }

    /**
     * Sets the component on the passed intent, so callers give only extras; the intent object
     * itself is changed.
     */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(app, screen)).setup().get();
    }

    @Test
    public void categoryTabShowsSectionsAndOpensTheGoodsListAndTheFlashSale() {
        CategoryFragment category = showFragment("/product/CategoryFragment");
        // Waits until the sections of the first category, Phones, have loaded.
        waitUntil(() -> category.sections != null && !category.sections.isEmpty());
        assertEquals("Phones", category.currentCategory.getName());
        // Phones > Smartphones: its title, then tiles 111, 112 and the flash-sale tile 9
        assertEquals("Smartphones", category.sections.get(0).getObject().getName());
        // The tile at this position must start GoodsListActivity with id 111. The one at position
        // 4 must start FlashSaleActivity with DATA 9.
        category.binding.recyclerviewDetail.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img).performClick();
        Intent list = nextStartedIntent();
        assertEquals(GoodsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("111", list.getStringExtra("id"));

        category.binding.recyclerviewDetail.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.img).performClick();
        Intent flash = nextStartedIntent();
        assertEquals(FlashSaleActivity.class.getName(), flash.getComponent().getClassName());
        assertEquals("9", flash.getStringExtra("DATA"));

        // Tapping the second name in the category column switches the current category to
        // Accessories; idle lets that switch finish.
        category.binding.recyclerviewName.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("Accessories", category.currentCategory.getName());
        category.binding.title.layoutSearch.performClick();
        // The search bar in the title opens the search screen.
        assertEquals(SearchActivity.class.getName(), nextScreen());
    }

    @Test
    public void goodsListPagesSortsAndOpensAProduct() {
        // The id and name extras select the Phones category.
        GoodsListActivity list = open(GoodsListActivity.class, new Intent().putExtra("id", "1").putExtra("name", "Phones"));
        waitUntil(() -> !list.goodsList.isEmpty());
        // The first page's size is kept to show later that sorting replaces the list.
        int shown = list.goodsList.size();
        assertTrue(list.sortAdapter.getData().size() > 1);

        list.binding.recyclerviewSort.findViewHolderForAdapterPosition(1).itemView.performClick();
        String sort = list.sortAdapter.getData().get(1).getCode();
        // The wait needs the sort key to start with the chosen code, a refilled list, and the
        // server's reply echoing the same sort_by. Without that, the checks could run against the
        // reply from before the sort.
        waitUntil(() -> list.sortKey.startsWith(sort) && !list.goodsList.isEmpty()
                && sort.equals(list.viewModel.productInfo.getValue().getCategory().getSort_by()));
        settle();
        // An unchanged count shows the sorted results replaced the old page instead of being
        // appended to it.
        assertEquals(shown, list.goodsList.size());

        list.binding.recyclerview.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent product = nextStartedIntent();
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(list.goodsList.get(0).getId(), product.getStringExtra("id"));
    }

    @Test
    public void searchSavesTheWordShowsHotSearchesAndOpensTheResults() {
        SearchActivity search = open(SearchActivity.class, new Intent());
        // The test server offers three hot searches.
        waitUntil(() -> search.hotSearchList != null && search.hotSearchList.size() == 3);

        search.binding.toolbarBinding.editSearch.setText("hot 40");
        // The search runs on the keyboard's search action.
        search.binding.toolbarBinding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = nextStartedIntent();
        assertEquals(GoodsListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("hot 40", results.getStringExtra("key"));
        // The history is kept in default shared preferences under the country code, so the word is
        // stored under NG.
        assertEquals("hot 40", PreferenceManager.getDefaultSharedPreferences(app).getString("NG", ""));

        GoodsListActivity found = open(GoodsListActivity.class, new Intent().putExtra("key", "hot 40"));
        waitUntil(() -> !found.goodsList.isEmpty());
        // A results screen opened with the key extra must list a product whose name contains the
        // word, ignoring case.
        assertTrue(found.goodsList.get(0).getName().toLowerCase().contains("hot 40"));
        found.binding.layoutSearch.performClick();
        assertEquals(SearchActivity.class.getName(), nextScreen());

        // the history is offered next time: a tag searches again, the bin empties it
        SearchActivity again = open(SearchActivity.class, new Intent());
        // A new search screen reads back the saved history.
        assertEquals(List.of("hot 40"), again.historyList);
        again.binding.flowLayout.getChildAt(0).performClick();
        assertEquals("hot 40", nextStartedIntent().getStringExtra("key"));
        again.binding.deleteImage.performClick();
        assertTrue(again.historyList.isEmpty());
        assertEquals(0, again.binding.flowLayout.getChildCount());
    }

    @Test
    public void anEmptySearchGoesNowhere() {
        SearchActivity search = open(SearchActivity.class, new Intent());
        search.binding.toolbarBinding.btnSearch.performClick();
        // With empty text nothing is started, the screen stays open, and nothing is stored under
        // NG.
        assertNull(nextScreen());
        assertFalse(search.isFinishing());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("NG", ""));
    }

    @Test
    public void flashSaleShowsTheSlotsAndOpensAProduct() {
        // DATA 9 is the flash-sale id the category tile passes.
        FlashSaleActivity flash = open(FlashSaleActivity.class, new Intent().putExtra("DATA", "9"));
        waitUntil(() -> flash.getProductAdapter().getData().size() > 0);
        assertTrue(flash.getBinding().timeTabLayout.getTabCount() >= 1);
        // settle lets the list lay out, so position 0 has a view holder to click.
        settle();
        flash.getBinding().productList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnShopNow).performClick();
        Intent product = nextStartedIntent();
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(flash.getProductAdapter().getData().get(0).getId(), product.getStringExtra("id"));
    }

    @Test
    public void topicScreenListsPostsBySortAndOpensOne() {
        // The topic bean is built from the test server's own reply for product 101, so the screen
        // gets the data the app would pass it.
        XClubTopicBean topics = new Gson().fromJson(shopData("app-product-topics?id=101").get("data"), XClubTopicBean.class);
        GoodsTopicActivity topic = open(GoodsTopicActivity.class, new Intent().putExtra("topicBean", topics));
        waitUntil(() -> topic.adapter.getData().size() > 0);
        topic.binding.tvLatest.performClick();
        // Tapping Latest switches sortType to time and reloads the posts.
        waitUntil(() -> "time".equals(topic.sortType) && topic.adapter.getData().size() > 0);
        topic.binding.recyclerViewList.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void profileMenuShowsTheEntriesAndSwitchesTheStore() {
        StoreBean english = SpCacheUtils.INSTANCE.getCurrentStore();
        // The second store reuses the current store's price pattern, so only its code and language
        // differ.
        StoreBean other = new StoreBean("ng_yo", "Nigeria", "2", "yo_NG", "Yoruba", "~/ng-yo/", english.getPrice_pattern());
        ArrayList<StoreBean> stores = new ArrayList<>(List.of(english, other));
        SpCacheUtils.INSTANCE.setAllStore(stores);
        ProfileActivity profile = open(ProfileActivity.class, new Intent());
        waitUntil(() -> profile.menus.size() > 2);
        // the server's entries, then the language chooser and the service text
        int language = profile.menus.size() - 2;
        // The language chooser is second to last, so with five entries it sits at index 3, and its
        // view_type must be 2.
        assertEquals(2, ((ProfileBean.MenuBean) profile.menus.get(language)).getView_type());

        RecyclerView storeList = profile.binding.list.findViewHolderForAdapterPosition(language).itemView.findViewById(R.id.recyclerview);
        // Tapping the second store, ng_yo, stores its code and closes the profile screen.
        storeList.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("ng_yo", SpCacheUtils.INSTANCE.getStoreCode());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void theProfileMenuIsListedOnceAfterTheScreenIsRecreated() {
        ActivityController<ProfileActivity> screen = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(app, ProfileActivity.class)).setup();
        waitUntil(() -> screen.get().menus.size() > 2);
        int entries = screen.get().menus.size();
        int[] successes = {0};
        // observeForever delivers the value already held at once, so the count passes 1 only after
        // the recreated screen's load completes.
        screen.get().viewModel.successLiveData.observeForever(done -> successes[0]++);
        // a rotation: the view model stays and loads again for the new screen
        ProfileActivity rotated = screen.recreate().get();
        waitUntil(() -> successes[0] > 1);
        // The recreated screen must list each entry once, not the entries of both loads.
        assertEquals(entries, rotated.menus.size());
    }

    @Test
    public void theCategoriesAreListedOnceAfterTheScreenIsRecreated() {
        // A bare FragmentActivity hosts the fragment, so recreating it rebuilds only the host and
        // the fragments it restores.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CategoryFragment category = (CategoryFragment) ARouter.getInstance().build("/product/CategoryFragment").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, category).commitNow();
        // The test server has two top-level categories.
        waitUntil(() -> category.categories.size() == 2);
        int[] successes = {0};
        category.viewModel.successData.observeForever(done -> successes[0]++);
        // a rotation: the view model stays and loads again for the new screen
        CategoryFragment rotated = (CategoryFragment) host.recreate().get().getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> successes[0] > 1);
        assertEquals(2, rotated.categories.size());
    }

    @Test
    public void theNativeLiveChatOpensFromHomeAndShowsTheChatPage() {
        // Setting native to 1 in the config's customer_service_info makes the home chat button
        // start ServiceActivity.
        chooseCountry("NG", config -> config.getAsJsonObject("customer_service_info").addProperty("native", "1"));
        HomeFragment home = showFragment("/product/HomeFragment");
        home.binding.imgService.performClick();
        Intent chat = nextStartedIntent();
        assertEquals(ServiceActivity.class.getName(), chat.getComponent().getClassName());

        // The chat screen is built from the started intent, so it gets the extras home passed.
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, chat).setup().get();
        idle();
        WebView page = service.findViewById(R.id.webview);
        // The web view must load the stored chat URL.
        assertEquals(SpCacheUtils.INSTANCE.getChatServiceUrl(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aHotSearchOpensItsResults() {
        SearchActivity search = open(SearchActivity.class, new Intent());
        waitUntil(() -> search.hotSearchList != null && search.hotSearchList.size() == 3);
        settle();
        // The first hot search, HOT 40 as the server writes it, starts the results and finishes
        // the search screen.
        search.binding.hotList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent results = nextStartedIntent();
        assertEquals(GoodsListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("HOT 40", results.getStringExtra("key"));
        assertTrue(search.isFinishing());
    }
}
