/*
 * Exercises HomeFragment, shown through its route after choosing Nigeria: the five rows of the
 * feed, the tab strip's product pages, a preview of the feed at a picked day for approved
 * customers, and the popup ad. Rows are reached by scrolling the home RecyclerView to a position
 * and then reading its view holder, since holders exist only for laid-out rows; idle or settle
 * lets layout and loading finish first. Each click is checked by the class, and where given the id
 * extra, of the next started intent.
 */
package com.draletra.xpark.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.entity.user.UserInfoBean;
import com.draletra.xpark.common.utils.DateUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.category.GoodsDetailActivity;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.draletra.xpark.product.home.HomeFragment;
import com.draletra.xpark.product.home.ProductListFragment;
import com.draletra.xpark.product.home.ProfileActivity;
import com.draletra.xpark.product.viewholder.TabHolder;
import com.draletra.xpark.product.search.SearchActivity;
import com.draletra.xpark.product.viewholder.ProductHolder;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GoodsDialogs;


import java.util.ArrayList;
import java.util.List;

/** The home tab: its feed, its tab strip and the screens its header opens. */
public class HomeJobsTest extends ProductTestBase {

    @Test
    public void homeFeedShowsItsRowsAndOpensSearchAndProducts() {
        chooseCountry("NG");
        HomeFragment home = showFragment("/product/HomeFragment");
        // The seeded feed for Nigeria has five rows.
        waitUntil(() -> home.homeItems.size() == 5);
        List<String> rows = new ArrayList<>();
        // Each row's content_type gives its kind, and the order must match the seeded feed.
        for (Object row : home.homeItems) rows.add(((HomeBean) row).getContent_type());
        // banner, menu grid, flash-sale strip, product grid, tab strip
        assertEquals(List.of("0", "2", "5", "4", "7"), rows);

        home.binding.title.layoutSearch.performClick();
        assertEquals(SearchActivity.class.getName(), nextScreen());

        RecyclerView feed = home.binding.recyclerviewHome;
        // A row that has not been laid out has no view holder, so the feed is scrolled to it
        // first.
        feed.scrollToPosition(3);
        idle();
        // Row 3 is the product grid; its nested container holds one view per product.
        ProductHolder hotPicks = (ProductHolder) feed.findViewHolderForAdapterPosition(3);
        hotPicks.container.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent product = nextStartedIntent();
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        // The started id must be the first product in that row's data.
        assertEquals(((HomeBean) home.homeItems.get(3)).getDivers().getProduct().get(0).getId(), product.getStringExtra("id"));
    }

    @Test
    public void homeTabStripPagesItsTabsAndTheProfileMenuOpens() {
        chooseCountry("NG");
        HomeFragment home = showFragment("/product/HomeFragment");
        waitUntil(() -> home.homeItems.size() == 5);
        RecyclerView feed = home.binding.recyclerviewHome;
        feed.scrollToPosition(4);
        settle();
        TabHolder tabs = (TabHolder) feed.findViewHolderForAdapterPosition(4);
        // The first page of the tab strip; the wait lets its adapter fill with products before one
        // is clicked.
        ProductListFragment firstTab = (ProductListFragment) tabs.fragments.get(0);
        waitUntil(() -> firstTab.adapter != null && firstTab.adapter.getData().size() > 0);
        settle();
        firstTab.binding.recyclerviewProduct.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(GoodsDetailActivity.class.getName(), nextScreen());

        // The menu icon in the header opens the profile screen.
        home.binding.title.imgMenu.performClick();
        assertEquals(ProfileActivity.class.getName(), nextScreen());
    }

    @Test
    public void approvedCustomersPreviewTheFeedAtAChosenDate() {
        chooseCountry("NG");
        // The Approved customer group together with the logged-in flag makes the preview button
        // visible.
        SpCacheUtils.INSTANCE.setUserInfo(new Gson().fromJson("{\"group\":{\"customer_group_code\":\"Approved\"}}", UserInfoBean.class));
        SpCacheUtils.INSTANCE.setLoginStatus(true);
        HomeFragment home = showFragment("/product/HomeFragment");
        waitUntil(() -> home.homeItems.size() == 5);
        assertEquals(View.VISIBLE, home.binding.imgPreview.getVisibility());
        // Without a preview day, the banner row holds two banners.
        assertEquals(2, ((HomeBean) home.homeItems.get(0)).getBanners().getItems().size());

        // the seed's banner of 2030-01 shows in a preview of a day in its dates
        home.binding.imgPreview.performClick();
        // The preview button opens a DatePickerDialog. updateDate takes a zero-based month, so 0
        // is the first month.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // startTime holds the picked day as DateUtils.getTime converts its year-month-day digits.
        assertEquals(DateUtils.getTime("20300115"), home.startTime);
        waitUntil(() -> home.homeItems.size() == 5);
        // At the picked day a third banner appears at index 2, the one whose dates include that
        // day.
        assertEquals("NOTE 50 launch", ((HomeBean) home.homeItems.get(0)).getBanners().getItems().get(2).getTitle());

        // Logging out hides the preview button and sets startTime back to 0.
        SpCacheUtils.INSTANCE.logout();
        idle();
        assertEquals(View.GONE, home.binding.imgPreview.getVisibility());
        assertEquals(0, home.startTime);
    }

    @Test
    public void thePopupAdShowsOnceAndOpensItsLink() {
        // Setting popup_ad_status to 1 in the config's popup_ad_info turns the popup ad on.
        chooseCountry("NG", config -> config.getAsJsonObject("popup_ad_info").addProperty("popup_ad_status", "1"));
        showFragment("/product/HomeFragment");
        // The ad dialog is already showing once the fragment is shown, and tapping its image opens
        // product 201.
        assertTrue(GoodsDialogs.adDialog.isShowing());
        GoodsDialogs.adDialog.findViewById(R.id.img_ad).performClick();
        Intent product = nextStartedIntent();
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("201", product.getStringExtra("id"));
    }
}
