/*
 * Tests the product detail screen and the screens it opens, under Robolectric against the test
 * shop server. Before each test the base class stores Nigeria's country data. Each test then
 * stores any ship-to region, city or log-in it needs in SpCacheUtils and opens a product through
 * openProduct, which blocks until the detail and stock have loaded. Taps go to the page binding or
 * to dialogs reached through GoodsDialogs' static fields. Results are read from the page's fields,
 * from toasts, or from the next intent the app started and its component and extras.
 */
package com.draletra.xpark.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.product.category.GoodsDetailActivity;
import com.draletra.xpark.common.entity.ProductCouponBean;
import com.draletra.xpark.common.entity.region.CityBean;
import com.draletra.xpark.common.entity.region.RegionBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.category.GoodsPictureActivity;
import com.draletra.xpark.product.category.PPShopListActivity;
import com.draletra.xpark.product.entity.goodsdetails.XClubTopicBean;
import com.draletra.xpark.product.region.ChooseRegionActivity;
import com.draletra.xpark.product.region.ChooseRegionViewModel;
import com.draletra.xpark.product.review.CommentsActivity;
import com.draletra.xpark.product.topic.GoodsTopicActivity;
import com.draletra.xpark.product.widget.details.PromotionView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import unnamed.GoodsDialogs;

/** The product page and what opens from it. */
public class ProductPageJobsTest extends ProductTestBase {
    /**
     * Both are fully qualified screen names, compared with getComponent().getClassName() of the
     * intents the page starts.
     */
    static final String CART_ADD = "com.draletra.xpark.cart.add.CartAddToActivity";
    static final String LOGIN = "com.draletra.xpark.account.login.InfinixLoginActivity";

    /**
     * Runs before each test, so SpCacheUtils already holds the Nigerian country, its stores and
     * its configuration, fetched from the shop server, when any screen is built.
     */
    @Before
    public void nigeria() {
        chooseCountry("NG");
    }

    /**
     * Starts the detail screen with the product id under "id", then blocks until the detail flag,
     * the stock flag and the info adapter are all set. Callers read goodsDetail, cart and maxStock
     * right away, so they must not run before these are set; settle then lets the list lay out its
     * first rows.
     */
    private GoodsDetailActivity openProduct(String id) {
        Intent intent = new Intent(app, GoodsDetailActivity.class).putExtra("id", id);
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitUntil(() -> page.detailLoaded && page.stockReady && page.goodsInfoAdapter != null);
        settle();
        return page;
    }

    /** The option rows of the open spec dialog. */
    private static RecyclerView specOptions(int attribute) {
        // Each row of the spec list is one attribute and holds its own nested option list, so the
        // attribute argument is the adapter position of that row; position 0 holds the colours in
        // these tests.
        RecyclerView spec = GoodsDialogs.goodsSpecDialog.findViewById(R.id.recyclerview_spec);
        settle();
        // Needs the row to be laid out, which the settle above gives; a row that is not bound
        // makes findViewHolderForAdapterPosition return null and this line throw.
        return spec.findViewHolderForAdapterPosition(attribute).itemView.findViewById(R.id.recyclerview);
    }

    @Test
    public void aConfigurationIsChosenInTheSpecDialogAndGoesToTheCart() {
        // A ship-to region and city are stored before the page opens, so confirming in the spec
        // dialog reaches the cart screen instead of the choose-a-city toast the next test gets.
        SpCacheUtils.INSTANCE.setRegion(new RegionBean("2345", "", "Lagos", null));
        SpCacheUtils.INSTANCE.setCity(new CityBean("10002", "Lekki"));
        GoodsDetailActivity page = openProduct("101");
        assertEquals("HOT 40", page.goodsDetail.getName());
        page.binding.btnAddCart.performClick();
        // Add to cart opens the spec dialog rather than the cart, and the dialog comes up with a
        // configuration already selected.
        assertTrue(GoodsDialogs.goodsSpecDialog.isShowing());
        // the first colour is chosen at first: 1011, 25 in stock
        assertEquals("1011", page.cart.getId());

        RecyclerView colours = specOptions(0);
        // Choosing the option at position 1 of the first attribute switches the chosen child
        // product from 1011 to 1012, drops the stock cap to 4 and records "Palm Blue" under
        // attribute id "93".
        colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_option).performClick();
        settle();
        assertEquals("1012", page.cart.getId());
        assertEquals(4, page.maxStock);
        assertEquals("Palm Blue", page.cart.getSkuMap().get("93"));

        // Confirming starts the cart-add screen with the parent id as PRODUCT_ID and the choice as
        // DATA; there attribute 93 maps to the value id "42", while cart.getSkuMap() holds the
        // label.
        GoodsDialogs.addCartButton.performClick();
        Intent toCart = nextStartedIntent();
        assertEquals(CART_ADD, toCart.getComponent().getClassName());
        assertEquals("101", toCart.getStringExtra("PRODUCT_ID"));
        assertEquals("42", ((java.util.HashMap<?, ?>) toCart.getSerializableExtra("DATA")).get("93"));
    }

    @Test
    public void buyingNowWithNoShipToCityAsksForACity() {
        // The test stores no ship-to city itself, so confirming buy-now in the spec dialog must
        // stop at a toast.
        GoodsDetailActivity page = openProduct("102");
        page.binding.btnBuyNow.performClick();
        settle();
        GoodsDialogs.addCartButton.performClick();
        // idle runs the queued main-looper work so the toast exists before it is read; a null next
        // intent shows that no screen was started.
        idle();
        assertEquals(app.getString(R.string.Detail_Choose_City), ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedIntent());
    }

    @Test
    public void picturesSwipeWithACounter() {
        // The gallery is built directly from the full-size image URLs of product 101 under "data".
        // Its counter reads current/total, so two images give "1/2", and setCurrentItem(1) gives
        // "2/2".
        GoodsDetailActivity page = openProduct("101");
        ArrayList<String> pictures = new ArrayList<>();
        for (var image : page.goodsDetail.getImages()) pictures.add(image.getFull());
        GoodsPictureActivity gallery = Robolectric.buildActivity(GoodsPictureActivity.class,
                new Intent(app, GoodsPictureActivity.class).putStringArrayListExtra("data", pictures)).setup().get();
        assertEquals("1/2", gallery.binding.tvPage.getText().toString());
        gallery.binding.viewpager.setCurrentItem(1);
        assertEquals("2/2", gallery.binding.tvPage.getText().toString());
        // The close button finishes the gallery activity.
        gallery.binding.imgClose.performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void theShareLinkIsCopied() {
        GoodsDetailActivity page = openProduct("102");
        // The share link loads after the page itself, so the test waits for it before tapping; the
        // clipboard's first item must equal it exactly.
        waitUntil(() -> page.shareLink != null);
        page.binding.imgShare.performClick();
        GoodsDialogs.shareDialog.findViewById(R.id.tv_share).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page.shareLink, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static View infoRow(GoodsDetailActivity page) {
        // Position 0 of the page list is the info block with the sku text, the address row and the
        // discount row; it returns nothing useful unless that row has been laid out.
        return page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aConfigurableProductWithoutAttributesShowsNoSku() {
        GoodsDetailActivity page = openProduct("101");
        // as if the server had sent the product's options with an empty attribute list
        page.goodsDetail.getOptions().getAttributes().clear();
        // The attribute list was cleared in place on the same detail object, so notifying position
        // 0 rebinds the info row from an empty list, and the sku label comes out as the empty
        // string.
        page.binding.recyclerView.getAdapter().notifyItemChanged(0);
        settle();
        assertEquals("", ((TextView) infoRow(page).findViewById(R.id.tv_select_sku)).getText().toString());
    }

    @Test
    public void theShipToCityIsChosenAndThePageFollowsIt() {
        GoodsDetailActivity page = openProduct("101");
        // The address row starts ChooseRegionActivity and passes the product id as "id".
        infoRow(page).findViewById(R.id.address_info).performClick();
        Intent choose = nextStartedIntent();
        assertEquals(ChooseRegionActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("101", choose.getStringExtra("id"));

        // The chooser is built from the intent the page started, so it gets the same extras.
        ChooseRegionActivity chooser = Robolectric.buildActivity(ChooseRegionActivity.class, choose).setup().get();
        RecyclerView list = chooser.findViewById(R.id.recyclerview);
        // until the district switch has come, a city is the last level
        waitUntil(() -> new ViewModelProvider(chooser).get(ChooseRegionViewModel.class).allowLiveData.getValue() != null);
        // Four taps, each on the first entry of the current level. Before each tap the wait needs
        // a non-empty list and exactly level + 1 tabs, so a tap never lands on a previous level's
        // list; at level 2, for example, it waits for 3 tabs. With these first entries the walk
        // ends at Ikeja.
        for (int level = 0; level < 4; level++) {
            // The loop variable is copied because a lambda can capture only an effectively final
            // local.
            int shown = level;
            waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && tabsOf(chooser) == shown + 1);
            settle();
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        // After the last level the chooser sets its result, with the city as a serializable
        // CityBean under "CITY".
        Intent chosen = shadowOf(chooser).getResultIntent();
        assertEquals("Ikeja", ((CityBean) chosen.getSerializableExtra("CITY")).getName());

        // The result is delivered to the page as if the chooser had returned OK for the page's own
        // request. The page then stores the city (id 10001) and reloads its warehouses, which the
        // wait checks.
        shadowOf(page).receiveResult(choose, Activity.RESULT_OK, chosen);
        waitUntil(() -> SpCacheUtils.INSTANCE.getCity() != null && !page.warehouses.isEmpty());
        assertEquals("10001", SpCacheUtils.INSTANCE.getCity().getId());
    }

    /**
     * One tab is added per level shown so far.
     */
    private static int tabsOf(ChooseRegionActivity chooser) {
        return ((TabLayout) chooser.findViewById(R.id.tabLayout)).getTabCount();
    }

    @Test
    public void aProductIsPickedUpAtAWarehouseOfTheCity() {
        // With Ikeja stored, the buy-now button of product 102 reads "PICK UP" once the warehouses
        // load, and the wait checks that text before tapping.
        SpCacheUtils.INSTANCE.setRegion(new RegionBean("2345", "", "Lagos", null));
        SpCacheUtils.INSTANCE.setCity(new CityBean("10001", "Ikeja"));
        GoodsDetailActivity page = openProduct("102");
        waitUntil(() -> "PICK UP".equals(page.binding.btnBuyNow.getText().toString()));
        page.binding.btnBuyNow.performClick();
        // The pickup dialog and then a confirm dialog must both be confirmed, in that order. Only
        // then does the cart-add screen start, with PICKUP true and the warehouse id "W1".
        GoodsDialogs.pickupDialog.findViewById(R.id.btn_confirm).performClick();
        GoodsDialogs.confirmDialog.findViewById(R.id.btn_confirm).performClick();
        Intent toCart = nextStartedIntent();
        assertEquals(CART_ADD, toCart.getComponent().getClassName());
        assertEquals(Boolean.TRUE, toCart.getSerializableExtra("PICKUP"));
        assertEquals("W1", toCart.getStringExtra("PICK_ID"));
    }

    @Test
    public void aConfigurableProductIsPickedUpAfterTheSpecDialogIsClosedUnchosen() {
        SpCacheUtils.INSTANCE.setRegion(new RegionBean("2345", "", "Lagos", null));
        SpCacheUtils.INSTANCE.setCity(new CityBean("10001", "Ikeja"));
        GoodsDetailActivity page = openProduct("101");
        waitUntil(() -> "PICK UP".equals(page.binding.btnBuyNow.getText().toString()));
        page.binding.btnAddCart.performClick();
        // Closing the spec dialog without a choice must leave the page in pick-up mode, so the
        // next buy-now tap still opens the pickup dialog.
        GoodsDialogs.goodsSpecDialog.dismiss();
        page.binding.btnBuyNow.performClick();
        assertTrue(GoodsDialogs.pickupDialog.isShowing());
    }

    @Test
    public void theWishListNeedsALogIn() {
        GoodsDetailActivity page = openProduct("102");
        // Signed out, the wish-list tap goes to the log-in screen.
        page.binding.layoutFavorite.performClick();
        assertEquals(LOGIN, nextScreen());

        // logIn stores the token and status in SpCacheUtils, which the page reads at tap time. The
        // same page can therefore be tapped again, and it starts the favourite action with the
        // product id and TYPE true.
        logIn("wisher");
        page.binding.layoutFavorite.performClick();
        Intent wish = nextStartedIntent();
        assertEquals("com.draletra.xpark.account.favorite.FavoriteActionActivity", wish.getComponent().getClassName());
        assertEquals("102", wish.getStringExtra("PRODUCT_ID"));
        assertTrue(wish.getBooleanExtra("TYPE", false));
    }

    /** Product 102 for a signed-in customer, once its coupons are loaded. */
    private GoodsDetailActivity openProductWithCoupons() {
        // Logs in before the page opens, so the page is opened by a signed-in customer. The wait
        // then needs couponsData to hold a list before the dialog is used.
        logIn("claimer");
        GoodsDetailActivity page = openProduct("102");
        waitUntil(() -> page.viewModel.couponsData.getValue() != null);
        settle();
        return page;
    }

    /** Taps the page's discount row and returns the coupon dialog's list. */
    private static RecyclerView openCouponDialog(GoodsDetailActivity page) {
        // The discount row of the info block opens the coupon dialog; the settle lays out the
        // dialog's list, so its holders exist.
        infoRow(page).findViewById(R.id.layout_discount).performClick();
        RecyclerView coupons = GoodsDialogs.couponDialog.findViewById(R.id.mRecyclerview);
        settle();
        return coupons;
    }

    @Test
    public void aCouponOfTheProductIsClaimed() {
        GoodsDetailActivity page = openProductWithCoupons();
        RecyclerView coupons = openCouponDialog(page);
        View claim = coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnGet);
        claim.performClick();
        // This is the same bean the dialog's first row shows. The wait polls its obtained flag
        // until the claim's answer sets it to "1", after which the row's claim button is
        // INVISIBLE.
        ProductCouponBean coupon = (ProductCouponBean) page.viewModel.couponsData.getValue().get(0);
        waitUntil(() -> "1".equals(coupon.getObtained()));
        settle();
        assertEquals(View.INVISIBLE, coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnGet).getVisibility());
    }

    @Test
    public void aDoubleTapOnClaimLeavesNoSpinnerOnScreen() {
        GoodsDetailActivity page = openProductWithCoupons();
        RecyclerView coupons = openCouponDialog(page);
        View claim = coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnGet);
        // Two taps before any answer arrives send two claims for the same coupon.
        claim.performClick();
        claim.performClick();
        ProductCouponBean coupon = (ProductCouponBean) page.viewModel.couponsData.getValue().get(0);
        // Both answers come back; without the mend the first tap's spinner stays and this times out.
        waitUntil(() -> "1".equals(coupon.getObtained())
                && ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog.isShowing() && dialog.findViewById(R.id.tv_tip) != null));
    }

    @Test
    public void theCartIconOpensTheCart() {
        GoodsDetailActivity page = openProduct("102");
        // The cart icon starts CartMainActivity.
        page.binding.layoutCart.performClick();
        assertEquals("com.draletra.xpark.cart.CartMainActivity", nextScreen());
    }

    /** Scrolls the page to the first block that holds a view with this id and returns that view. */
    private static View block(GoodsDetailActivity page, int id) {
        RecyclerView list = page.binding.recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position makes the list bind it, since
            // findViewHolderForAdapterPosition returns null for rows that are not laid out. A null
            // holder is skipped, and the first match in list order wins.
            list.scrollToPosition(i);
            settle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View view = holder == null ? null : holder.itemView.findViewById(id);
            if (view != null) return view;
        }
        // The failure message names the id by its resource entry name.
        throw new AssertionError("no block with " + app().getResources().getResourceEntryName(id));
    }

    private static android.app.Application app() {
        // Gives static helpers such as block the Robolectric application.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    @Test
    public void thePageLeadsToItsReviewsTopicsShopsAndRelatedProducts() {
        SpCacheUtils.INSTANCE.setRegion(new RegionBean("2345", "", "Lagos", null));
        SpCacheUtils.INSTANCE.setCity(new CityBean("10001", "Ikeja"));
        GoodsDetailActivity page = openProduct("101");
        // Waits for the comments, topics and related products together, so their blocks are in the
        // list before block scans it.
        waitUntil(() -> page.viewModel.commentData.getValue() != null && page.viewModel.xClubTopicData.getValue() != null
                && page.viewModel.relatedData.getValue() != null);

        ((View) block(page, R.id.tv_total).getParent()).performClick();
        // Tapping the parent of the review total starts CommentsActivity for this product's id.
        Intent reviews = nextStartedIntent();
        assertEquals(CommentsActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("101", reviews.getStringExtra("id"));

        // The topic block starts GoodsTopicActivity with the topic bean as a parcelable under
        // "topicBean"; its total is 2 here.
        block(page, R.id.layoutRoot).performClick();
        Intent topics = nextStartedIntent();
        assertEquals(GoodsTopicActivity.class.getName(), topics.getComponent().getClassName());
        assertEquals(2, ((XClubTopicBean) topics.getParcelableExtra("topicBean")).getTotal());

        // The shop image starts PPShopListActivity. That list is then built from the started
        // intent and waits for its goods before its name is read.
        block(page, R.id.image_show).performClick();
        Intent shop = nextStartedIntent();
        assertEquals(PPShopListActivity.class.getName(), shop.getComponent().getClassName());
        PPShopListActivity shopList = Robolectric.buildActivity(PPShopListActivity.class, shop).setup().get();
        waitUntil(() -> !shopList.goods.isEmpty());
        assertEquals("Ikeja Phone Hub", shopList.binding.tvName.getText().toString());
        // Tapping the shop's phone number starts a dial intent.
        shopList.binding.tvMobile.performClick();
        assertEquals(Intent.ACTION_DIAL, nextStartedIntent().getAction());

        // block returns the name text inside the first related item. The loop below climbs parents
        // until it reaches layout_root, the item view whose tap opens the product.
        View related1 = block(page, R.id.item_product_name);
        while (related1.getId() != R.id.layout_root) related1 = (View) related1.getParent();
        related1.performClick();
        Intent related = nextStartedIntent();
        assertEquals(GoodsDetailActivity.class.getName(), related.getComponent().getClassName());
        // The tap opens another detail page for the first related item, passed by id under "id".
        assertEquals(page.viewModel.relatedData.getValue().getItems().get(0).getId(), related.getStringExtra("id"));
    }

    @Test
    public void aCrowdfundedProductShowsItsProgress() {
        // Product 104 is crowd-funded. The progress text is that data's progress value followed by
        // "%", read from the crowd_funding_view block.
        GoodsDetailActivity page = openProduct("104");
        waitUntil(() -> page.viewModel.crowdFundingData.getValue() != null);
        settle();
        TextView progress = block(page, R.id.crowd_funding_view).findViewById(R.id.tv_progress);
        assertEquals(page.viewModel.crowdFundingData.getValue().getProgress() + "%", progress.getText().toString());
    }

    @Test
    public void aPreOrderIsJoinedAndStaysJoined() {
        // Logs in, then opens pre-order product 202. The pre-order block is visible, add-to-cart
        // is hidden, and the buy button reads the Join label.
        logIn("early");
        GoodsDetailActivity page = openProduct("202");
        assertEquals(View.VISIBLE, block(page, R.id.pre_order_view).getVisibility());
        assertFalse(page.binding.btnAddCart.isShown());
        assertEquals(app.getString(R.string.Product_Join), page.binding.btnBuy.getText().toString());
        page.binding.btnBuy.performClick();
        // After joining, the wait needs a join status of 2. A freshly opened page of the same
        // product must also read Joined, so the state lasts beyond this activity.
        waitUntil(() -> page.goodsDetail.getPreOrderJoinStatus() == 2);
        settle();
        assertEquals(app.getString(R.string.Product_Joined), page.binding.btnBuy.getText().toString());
        assertEquals(app.getString(R.string.Product_Joined), openProduct("202").binding.btnBuy.getText().toString());
    }

    @Test
    public void groupPurchaseAndDepositBannersShowWithThePriceAfterTheDeposit() {
        // Product 103 carries both a group-purchase banner and a deposit banner, plus the price
        // left after the deposit.
        GoodsDetailActivity page = openProduct("103");
        PromotionView group = (PromotionView) block(page, R.id.group_purchase_view);
        assertEquals(View.VISIBLE, group.getVisibility());
        assertEquals("Group buy", group.binding.tvTitle.getText().toString());
        PromotionView deposit = (PromotionView) block(page, R.id.deposit_info_view);
        assertEquals(View.VISIBLE, deposit.getVisibility());
        // The content is trimmed before it is compared, so surrounding whitespace in the banner
        // text does not matter.
        assertEquals("Pay 5,000 now, 20,000 off the rest.", deposit.binding.tvContent.getText().toString().trim());
        TextView afterDeposit = (TextView) block(page, R.id.tv_after_deposit_Price);
        assertEquals(View.VISIBLE, afterDeposit.getVisibility());
        assertEquals("₦309,000", afterDeposit.getText().toString());
    }
}
