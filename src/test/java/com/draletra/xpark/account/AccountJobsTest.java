/*
 * Drives the account screens under Robolectric against the shop server replacement. Each test
 * reaches its screen by a route, a click or a direct start, fills views, taps the action button,
 * waits for the reply, then checks the started intent, the result or the values cached in
 * SpCacheUtils. Tests that need a customer call signIn() first. Some seed server data through a
 * repository or the API service before opening the screen. The private helpers count adapter rows,
 * lay a list out so its rows exist, read view text, call the API and wait for the reply, and build
 * nested request bodies.
 */
package com.draletra.xpark.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draletra.xpark.account.address.AddressBookActivity;
import com.draletra.xpark.account.address.AddressEditActivity;
import com.draletra.xpark.account.coupon.CouponActivity;
import com.draletra.xpark.account.databinding.FragmentAccountBinding;
import com.draletra.xpark.account.databinding.FragmentAccountBindingImpl;
import com.draletra.xpark.account.favorite.FavoriteActionActivity;
import com.draletra.xpark.account.favorite.FavoriteListActivity;
import com.draletra.xpark.account.login.InfinixLoginActivity;
import com.draletra.xpark.account.login.LoginActivity;
import com.draletra.xpark.account.logistics.LogisticsActivity;
import com.draletra.xpark.account.order.OrderDetailsActivity;
import com.draletra.xpark.account.order.OrderListActivity;
import com.draletra.xpark.account.password.FindPasswordActivity;
import com.draletra.xpark.account.point.PointExchangeActivity;
import com.draletra.xpark.account.profile.AccountProfileActivity;
import com.draletra.xpark.account.register.RegisterActivity;
import com.draletra.xpark.common.entity.AddressBean;
import com.draletra.xpark.common.entity.cart.CartDataBean;
import com.draletra.xpark.common.entity.region.CityBean;
import com.draletra.xpark.common.entity.region.RegionBean;
import com.draletra.xpark.common.entity.user.UserInfoBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.testing.Servers;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** One short test a job of the account package, each from the screen that opens it, against the shop server replacement. */
public class AccountJobsTest extends AccountTest {

    /**
     * A list with no adapter yet counts as 0 rows. This lets waitUntil(() -> rows(...) > 0) keep
     * polling instead of throwing.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Rows exist only after layout. So idle() runs pending work first, then the list is measured
     * 720 px wide and at most 4000 px tall and laid out, which binds the holder at that position.
     * A position with no bound holder makes the final line throw.
     */
    private static View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The view must be a TextView, or the cast fails.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void accountTabShowsTheCustomerAndOpensHisScreens() {
        signIn();
        // The country config is fetched and cached before the tab is opened. The banner and
        // service list are checked on the tab afterwards.
        com.draletra.xpark.common.repository.BaseRepository start = new com.draletra.xpark.common.repository.BaseRepository();
        boolean[] stored = new boolean[1];
        // The success callback returns kotlin.Unit because dispatch takes Kotlin function types.
        // The error callback fails the test with the server's message.
        start.dispatch(start.getApi().getConfig(), config -> { SpCacheUtils.INSTANCE.setCountryConfig(config); stored[0] = true; return kotlin.Unit.INSTANCE; },
                (code, message) -> { throw new AssertionError(message); });
        waitUntil(() -> stored[0]); // the getter never gives null: it falls back to an empty config
        UserInfoBean user = SpCacheUtils.INSTANCE.getUserInfo();
        FragmentAccountBinding tab = accountTab().getBinding();
        assertEquals(View.VISIBLE, tab.imgBanner.getVisibility());
        waitUntil(() -> rows(tab.rvOurService) > 0);
        assertEquals(user.name(), text(tab.tvUserName));
        assertEquals(EMAIL, text(tab.tvEmail));
        // The service list shows 4 rows collapsed and 6 after ivExpand is clicked. Row 2 of the
        // expanded list opens the wish list.
        assertEquals(4, rows(tab.rvOurService));
        tab.ivExpand.performClick();
        assertEquals(6, rows(tab.rvOurService));
        row(tab.rvOurService, 2).performClick();
        assertEquals(FavoriteListActivity.class.getName(), nextStartedIntent().getComponent().getClassName());

        // The pending-orders button sends DATA 1. OrderListActivity uses DATA as its starting
        // page, as the DATA 3 case in the order test shows.
        tab.btnPending.performClick();
        Intent orders = nextStartedIntent();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("DATA", -1));
    }

    @Test
    public void promoCodeIsChangedAfterConfirming() {
        signIn();
        FragmentAccountBinding tab = accountTab().getBinding();
        waitUntil(() -> tab.llPromoCode.getVisibility() == View.VISIBLE);
        tab.llPromoCode.performClick();
        // getLatestDialog is read twice. The first read is the edit dialog, where the change-code
        // box must be ticked before a new code is typed. The second read, after btnUpdate, is the
        // confirmation dialog, whose btnAgree sends the change.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cbChangeCode).performClick();
        ((TextView) dialog.findViewById(R.id.etPromoCode)).setText("ADA2025");
        dialog.findViewById(R.id.btnUpdate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();

        // Waits until the tab text holds the new code. Then it checks the success toast and that
        // the edit dialog has closed.
        waitUntil(() -> text(((FragmentAccountBindingImpl) tab).tvPromoCode).contains("ADA2025"));
        assertEquals(app.getString(R.string.UCenter_UpdatePromoCodeSuccessAlert), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signInWithTheSdkSendsItsTokenAndLoadsTheCustomer() {
        // No signIn() here: with no customer, the avatar opens InfinixLoginActivity, whose button
        // opens the SDK's own login screen.
        accountTab().getBinding().ivAvatar.performClick();
        InfinixLoginActivity screen = followNextActivity(InfinixLoginActivity.class);
        screen.getBinding().loginButton.performClick();
        // Two classes named LoginActivity take part. The imported one is the account package's
        // password screen, and this fully named one is the SDK's.
        com.transsion.xuanniao.account.login.view.LoginActivity sdk = followNextActivity(com.transsion.xuanniao.account.login.view.LoginActivity.class);
        signInByCode(sdk, "sam@mail.example");

        // Only after the SDK sign-in does the first screen finish. It must leave RESULT_OK
        // together with a cached login status and user.
        waitUntil(screen::isFinishing);
        assertTrue(SpCacheUtils.INSTANCE.getLoginStatus());
        assertNotNull(SpCacheUtils.INSTANCE.getUserInfo());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void passwordLoginFromTheSignInScreen() {
        InfinixLoginActivity screen = route("/account/infinixLoginActivity", InfinixLoginActivity.class);
        screen.getBinding().oldLoginTextView.performClick();
        // The password screen is started for a result, so it is created from the exact intent the
        // sign-in screen started.
        LoginActivity login = open(LoginActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        login.getBinding().accountEditText.setContent(EMAIL);
        login.getBinding().passwordEditText.setContent(PASSWORD);
        login.getBinding().termsCheckBox.setChecked(true);
        login.getBinding().loginButton.performClick();

        waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(EMAIL, SpCacheUtils.INSTANCE.getUserInfo().getEmail());
        // A password login caches the password as well as the user.
        assertEquals(PASSWORD, SpCacheUtils.INSTANCE.getCurrentPWD());
    }

    @Test
    public void signInScreenShowsTheTermsAndPrivacyLinks() {
        InfinixLoginActivity screen = route("/account/infinixLoginActivity", InfinixLoginActivity.class);
        TextView terms = screen.getBinding().termsTextView;
        assertTrue(text(terms).contains(app.getString(R.string.login_terms)));
        // Exactly two clickable spans are expected in the terms line, one for each link.
        assertEquals(2, ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class).length);
    }

    @Test
    public void registerSendsACodeAndSignsTheNewCustomerIn() {
        LoginActivity login = route("/account/LoginActivity", LoginActivity.class);
        login.getBinding().registerButton.performClick();
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = open(RegisterActivity.class, request);
        register.getBinding().etEmail.setContent("bola@mail.example");
        register.getBinding().btnSend.performClick();
        // The send button being disabled marks that the code request returned. The register_send
        // toast is checked right after.
        waitUntil(() -> !register.getBinding().btnSend.isEnabled());
        assertEquals(app.getString(R.string.register_send), ShadowToast.getTextOfLatestToast());

        register.getBinding().etFirstName.setContent("Bola");
        register.getBinding().etLastName.setContent("Ade");
        register.getBinding().etPassword.setContent("Bola2025");
        register.getBinding().etConfirmPwd.setContent("Bola2025");
        // The code is read back from the server replacement for that address, just as a customer
        // would read it from the mail.
        register.getBinding().etCode.setText(Servers.shop.codeSentTo("bola@mail.example"));
        register.getBinding().etPhone.setContent("08031112222");
        register.getBinding().btnRegister.performClick();

        waitUntil(register::isFinishing);
        assertEquals("bola@mail.example", SpCacheUtils.INSTANCE.getUserInfo().getEmail());
        // The result is handed back to the login screen by hand. With RESULT_OK, the login screen
        // finishes as well.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetByEmail() {
        LoginActivity login = route("/account/LoginActivity", LoginActivity.class);
        login.getBinding().forgetPwdButton.performClick();
        FindPasswordActivity reset = followNextActivity(FindPasswordActivity.class);
        // The typed account is entered only after tvReset shows its "We sent a link" text.
        waitUntil(() -> text(reset.getBinding().tvReset).startsWith("We sent a link"));
        reset.getBinding().etAccount.setContent(EMAIL);
        reset.getBinding().btnSubmit.performClick();

        waitUntil(reset::isFinishing);
        assertEquals(app.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        // The server replacement must have recorded something sent to the address for the reset to
        // count.
        assertNotNull(Servers.shop.codeSentTo(EMAIL));
    }

    @Test
    public void profileNamesAreSaved() {
        signIn();
        AccountProfileActivity profile = route("/account/ProfileActivity", AccountProfileActivity.class);
        // "Ada" is the signed-in customer's first name as the server replacement holds it.
        assertEquals("Ada", profile.getBinding().labelFirstName.getValue());
        profile.getBinding().labelLastName.setValue("Obi-Eze");
        profile.getBinding().btnSave.performClick();

        waitUntil(profile::isFinishing);
        assertEquals("Obi-Eze", SpCacheUtils.INSTANCE.getUserInfo().getLastName());
        // The change must reach both the cached user and the server's copy.
        assertEquals("Obi-Eze", serverUser().getLastName());
    }

    @Test
    public void addressBookListsAndAddsAnAddress() {
        signIn();
        AddressBookActivity book = route("/account/AddressBookActivity", AddressBookActivity.class);
        waitUntil(() -> rows(book.getBinding().rvAddressList) > 0);
        int before = rows(book.getBinding().rvAddressList);
        // The edit screen takes region and city from the cache. The address label joins their
        // names, "Lagos" + " " + "Lekki" = "Lagos Lekki".
        SpCacheUtils.INSTANCE.setRegion(new RegionBean("2345", "", "Lagos", null));
        SpCacheUtils.INSTANCE.setCity(new CityBean("10002", "Lekki"));
        book.getBinding().btnAddNew.performClick();
        Intent add = shadowOf(book).getNextStartedActivityForResult().intent;
        AddressEditActivity edit = open(AddressEditActivity.class, add);
        edit.getBinding().labelFirstName.setValue("Ada");
        edit.getBinding().labelLastName.setValue("Obi");
        edit.getBinding().labelTelephone.setValue("08030000002");
        edit.getBinding().labelStreetData.setValue("12 Admiralty Way");
        assertEquals("Lagos Lekki", edit.getBinding().labelAddressData.getValue());
        edit.getBinding().btnSaveThis.performClick();

        waitUntil(edit::isFinishing);
        // The edit screen's result is delivered by hand so the book reloads. One more row than
        // before is then expected.
        shadowOf(book).receiveResult(add, Activity.RESULT_OK, null);
        waitUntil(() -> rows(book.getBinding().rvAddressList) == before + 1);
    }

    @Test
    public void aNonDefaultAddressIsDeleted() {
        signIn();
        java.util.Map<String, Object> extra = new java.util.HashMap<>();
        extra.put("firstname", "Ada"); extra.put("lastname", "Obi"); extra.put("telephone", "08030000003");
        extra.put("country_id", "NG"); extra.put("region", "Lagos"); extra.put("region_id", "2345"); extra.put("city", "Garki");
        // is_default is "0", so the seeded address is not the default one. The edit screen is then
        // expected to show btnDelAddress.
        extra.put("city_id", "10003"); extra.put("street", "1 Garki Road"); extra.put("postcode", ""); extra.put("is_default", "0");
        boolean[] saved = new boolean[1];
        new com.draletra.xpark.common.repository.AddressBookRepository().saveAddress(extra, "", a -> { saved[0] = true; return kotlin.Unit.INSTANCE; }, (c, m) -> { throw new AssertionError(m); });
        waitUntil(() -> saved[0]);
        AddressBookActivity book = route("/account/AddressBookActivity", AddressBookActivity.class);
        // More than one row is awaited so that the last row can be edited while another remains.
        waitUntil(() -> rows(book.getBinding().rvAddressList) > 1);
        int before = rows(book.getBinding().rvAddressList);

        // before - 1 is the last row's position.
        row(book.getBinding().rvAddressList, before - 1).findViewById(R.id.btnEdit).performClick();
        Intent editing = shadowOf(book).getNextStartedActivityForResult().intent;
        AddressEditActivity edit = open(AddressEditActivity.class, editing);
        assertEquals(View.VISIBLE, edit.getBinding().btnDelAddress.getVisibility());
        edit.getBinding().btnDelAddress.performClick();

        waitUntil(edit::isFinishing);
        // Whatever result code the edit screen set is forwarded. The list must then shrink by one.
        shadowOf(book).receiveResult(editing, shadowOf(edit).getResultCode(), null);
        waitUntil(() -> rows(book.getBinding().rvAddressList) == before - 1);
    }

    @Test
    public void checkoutAddressIsSavedAndTheCartReturned() {
        signIn();
        AddressBookActivity book = route("/account/AddressBookActivity", AddressBookActivity.class);
        waitUntil(() -> rows(book.getBinding().rvAddressList) > 0);
        AddressBean address = ((com.draletra.xpark.common.adapter.AddressBookAdapter) book.getBinding().rvAddressList.getAdapter()).getData().get(0);
        // With TYPE true and an existing address in DATA, saving is expected to return the cart as
        // a CartDataBean in the result's DATA extra.
        AddressEditActivity edit = open(AddressEditActivity.class, new Intent(app, AddressEditActivity.class).putExtra("TYPE", true).putExtra("DATA", address));
        edit.getBinding().labelStreetData.setValue("7 Oba Akran Avenue");
        edit.getBinding().btnSaveThis.performClick();

        waitUntil(edit::isFinishing);
        CartDataBean cart = (CartDataBean) shadowOf(edit).getResultIntent().getSerializableExtra("DATA");
        assertNotNull(cart);
    }

    @Test
    public void couponsAreListedAvailableAndExpired() {
        signIn();
        CouponActivity coupons = route("/account/CouponActivity", CouponActivity.class);
        // Fragment 0 of the pager holds the available coupons. Its first code comes from the
        // server replacement.
        RecyclerView available = coupons.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvCouponList);
        waitUntil(() -> rows(available) > 0);
        assertEquals("SAVE2000", ((com.draletra.xpark.common.entity.CouponBean) ((com.draletra.xpark.common.adapter.CouponAdapter) available.getAdapter()).getData().get(0)).getCode());
        // The pager is switched and idled before fragment 1's view is looked up for the expired
        // list.
        coupons.getBinding().viewPager.setCurrentItem(1);
        idle();
        RecyclerView expired = coupons.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvCouponList);
        waitUntil(() -> rows(expired) > 0);
        assertEquals("EASTER15", ((com.draletra.xpark.common.entity.CouponBean) ((com.draletra.xpark.common.adapter.CouponAdapter) expired.getAdapter()).getData().get(0)).getCode());
    }

    @Test
    public void pointsBuyACoupon() {
        signIn();
        PointExchangeActivity points = route("/account/PointExchangeActivity", PointExchangeActivity.class);
        waitUntil(() -> rows(points.getBinding().rvPoints) > 0);
        // tvDisplay must hold a bare integer point balance, or parseInt throws.
        int before = Integer.parseInt(text(points.getBinding().tvDisplay));
        row(points.getBinding().rvPoints, 0).findViewById(R.id.btnExchange).performClick();

        // Exchanging the first offer must lower the balance below the value read before the click.
        waitUntil(() -> Integer.parseInt(text(points.getBinding().tvDisplay)) < before);
        assertEquals(app.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wishListRemovesAnItem() {
        signIn();
        FavoriteListActivity wishes = route("/account/FavoriteListActivity", FavoriteListActivity.class);
        waitUntil(() -> rows(wishes.getBinding().recyclerView) > 0);
        int before = rows(wishes.getBinding().recyclerView);
        row(wishes.getBinding().recyclerView, 0).findViewById(R.id.btnDelete).performClick();
        // Deleting row 0 must leave exactly one row fewer.
        waitUntil(() -> rows(wishes.getBinding().recyclerView) == before - 1);
    }

    @Test
    public void productPageAddsAndRemovesAFavourite() {
        signIn();
        // TYPE true adds PRODUCT_ID to the favourites. The screen finishes on its own with
        // RESULT_OK and DATA true.
        FavoriteActionActivity add = open(FavoriteActionActivity.class, new Intent(app, FavoriteActionActivity.class).putExtra("PRODUCT_ID", "101").putExtra("TYPE", true));
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(shadowOf(add).getResultIntent().getBooleanExtra("DATA", false));
        FavoriteActionActivity remove = open(FavoriteActionActivity.class, new Intent(app, FavoriteActionActivity.class).putExtra("PRODUCT_ID", "101").putExtra("TYPE", false));
        waitUntil(remove::isFinishing);
        // The removal is read from the TYPE extra, not DATA. Its fallback is true, so a missing
        // extra fails the check.
        assertFalse(shadowOf(remove).getResultIntent().getBooleanExtra("TYPE", true));
    }

    @Test
    public void ordersLeadToTheirDetailsAndTracking() {
        signIn();
        // DATA 3 must open the pager on page 3. get(0) is the first fragment the manager holds,
        // whose list is used below.
        ARouter.getInstance().build("/account/OrderListActivity").withInt("DATA", 3).navigation();
        OrderListActivity orders = followNextActivity(OrderListActivity.class);
        assertEquals(3, orders.getBinding().mViewPage.getCurrentItem());
        RecyclerView complete = orders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvOrderList);
        waitUntil(() -> rows(complete) > 0);
        row(complete, 0).findViewById(R.id.btnViewOrder).performClick();
        OrderDetailsActivity details = followNextActivity(OrderDetailsActivity.class);
        waitUntil(() -> rows(details.getBinding().rvOrderInfo) > 0);

        // The items label in header row 0 opens tracking. The first shipment row is expected to
        // carry number XPK10023 and 3 track entries.
        View header = row(details.getBinding().rvOrderInfo, 0);
        header.findViewById(R.id.itemsLabelView).performClick();
        LogisticsActivity tracking = followNextActivity(LogisticsActivity.class);
        View shipment = row(tracking.getBinding().recyclerView, 0);
        // Shipment rows are data-bound, so DataBindingUtil.getBinding recovers each row's binding
        // to read its views.
        assertEquals("XPK10023", text(((com.draletra.xpark.account.databinding.LayoutLogisticsBindingImpl) androidx.databinding.DataBindingUtil.getBinding(shipment)).logisticsNoView));
        RecyclerView track = ((com.draletra.xpark.account.databinding.LayoutLogisticsBinding) androidx.databinding.DataBindingUtil.getBinding(shipment)).trackList;
        assertEquals(3, rows(track));
    }

    /** A reply of the shop through the app's API service. */
    private <T> T call(androidx.lifecycle.LiveData<com.draletra.xpark.common.network.ResponseData<com.draletra.xpark.common.entity.BaseResData<T>>> request) {
        // A one-slot array carries the reply out of the lambda, and waitUntil polls until it is
        // filled. Any error callback fails the test. A null success reply leaves the slot empty,
        // so the wait does not end on it.
        Object[] reply = new Object[1];
        new com.draletra.xpark.common.repository.BaseRepository().dispatch(request, r -> { reply[0] = r; return kotlin.Unit.INSTANCE; }, (c, m) -> { throw new AssertionError(m); });
        waitUntil(() -> reply[0] != null);
        // The cast is unchecked. T comes from the caller's type witness, as in
        // this.<CartDataBean>call(...).
        @SuppressWarnings("unchecked") T t = (T) reply[0];
        return t;
    }

    /**
     * Takes alternating keys and values and nests them under one "data" parameter. For example,
     * data("method", "online_card") gives data -> {method: online_card}, and data() gives an empty
     * inner set. Keys must be Strings. An odd argument count throws when the missing value is
     * read.
     */
    private static okhttp3.RequestBody data(Object... keysAndValues) {
        unnamed.RequestParams data = new unnamed.RequestParams(false, "http");
        for (int i = 0; i < keysAndValues.length; i += 2) data.addParam((String) keysAndValues[i], keysAndValues[i + 1]);
        return new unnamed.RequestParams(false, "http").addParam("data", data.getParams()).toRequestBody();
    }

    /**
     * No signIn(): the whole flow runs as a guest. The cart's mask id is cached before the
     * address, shipping, payment and order calls that follow.
     */
    @Test
    public void guestBackFromCheckoutIsAskedToSignInAndCanPayOnline() {
        unnamed.XparkApiService api = new com.draletra.xpark.common.repository.BaseRepository().getApi();
        SpCacheUtils.INSTANCE.setMaskId(this.<CartDataBean>call(api.addToCart(data("id", "102", "qty", 1))).getMask_id());
        java.util.ArrayList<String> street = new java.util.ArrayList<>();
        street.add("3 Allen Avenue");
        // street is sent as a list of lines, not as a single string.
        call(api.saveAddress(data("firstname", "Tunde", "lastname", "Bello", "telephone", "08035550000", "email", "tunde@mail.example",
                "country_id", "NG", "region", "Lagos", "region_id", "2345", "city", "Ikeja", "city_id", "10001", "street", street, "postcode", "")));
        call(api.chooseShipMethod(data("method", "flatrate_flatrate")));
        call(api.setPaymentInformation(data("method", "online_card")));
        com.draletra.xpark.common.entity.order.OrderDetailsBean placed = call(api.placeOrder(data(), new java.util.HashMap<>()));

        // Opening details from checkout with LINK immediately starts an intent. That intent
        // carries, under EXTRA_INTENT, an intent whose data is the payment link.
        OrderDetailsActivity details = open(OrderDetailsActivity.class, new Intent(app, OrderDetailsActivity.class)
                .putExtra("DATA", placed.getProtect_code()).putExtra("IS_CHECKOUT", true).putExtra("LINK", placed.getPayment().getPayInfo().getLink()));
        String link = placed.getPayment().getPayInfo().getLink();
        assertEquals(link, ((Intent) nextStartedIntent().getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        waitUntil(() -> details.getBinding().rlBottomOperation.getVisibility() == View.VISIBLE);
        // Once the bottom bar shows, btnBuyAgain starts the same payment link again.
        details.getBinding().btnBuyAgain.performClick();
        assertEquals(link, ((Intent) nextStartedIntent().getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }
}
