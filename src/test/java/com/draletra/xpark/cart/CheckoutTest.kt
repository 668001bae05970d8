/*
 * Drives the checkout screen end to end under Robolectric, clicking views on its data binding and
 * checking the view model's LiveData, bound fields, toasts and started activities. Each test first
 * fills the cart through CartAddToActivity, then opens CheckoutActivity and waits for its view
 * model to load. The helpers build on one another: checkout opens and lays out the screen, choose
 * taps rows in that laid-out screen, and dialogList finds the list inside a dialog that a click
 * has just opened. The controller kept in screen lets a test recreate the activity. Tests that
 * need a saved address or an order placed as a customer call logIn first.
 */
package com.draletra.xpark.cart

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.draletra.xpark.account.address.AddressEditActivity
import com.draletra.xpark.cart.add.CartAddToActivity
import com.draletra.xpark.cart.checkout.CheckoutActivity
import com.draletra.xpark.cart.coupon.CouponUseActivity
import com.draletra.xpark.cart.pay.PaymentMpesaActivity
import com.draletra.xpark.cart.pay.PaymentResultActivity
import com.draletra.xpark.common.adapter.AddressBookAdapter
import com.draletra.xpark.common.repository.AddressBookRepository
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.utils.PriceUtil
import com.draletra.xpark.common.utils.SpCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Checkout: the order lines and prices, address, ship method, coupon, points, payment, placing the order. */
class CheckoutTest : CartAppTest() {

    /** The controller of the screen [checkout] opened, to recreate it. */
    private lateinit var screen: ActivityController<CheckoutActivity>

    /**
     * Adds each (product id, quantity) pair by opening CartAddToActivity with PRODUCT_ID and
     * PRODUCT_QTY extras and waiting until it finishes, so every add completes before the next one
     * starts and before checkout reads the cart. It then builds the checkout screen and stores its
     * controller in screen. It waits for checkoutSuccess to be true and the pay-method list to be
     * non-empty, because later steps tap pay rows. Last, it lays the views out so RecyclerView
     * rows exist to be read or tapped.
     */
    private fun checkout(vararg lines: Pair<String, Int>): CheckoutActivity {
        lines.forEach { (id, qty) ->
            val add = Robolectric.buildActivity(CartAddToActivity::class.java,
                Intent(app, CartAddToActivity::class.java).putExtra("PRODUCT_ID", id).putExtra("PRODUCT_QTY", qty)).setup().get()
            waitUntil { add.isFinishing }
        }
        screen = Robolectric.buildActivity(CheckoutActivity::class.java).setup()
        val activity = screen.get()
        waitUntil { activity.binding.mViewModel!!.checkoutSuccess.value == true && !activity.binding.mViewModel!!.payMethods.value.isNullOrEmpty() }
        layOut(activity)
        return activity
    }

    /**
     * Runs pending main-looper work so the dialog fragment added by the preceding click is
     * attached, then finds it by tag; the cast fails if no fragment has that tag. The list is
     * measured and laid out at 720 by 2000 so its view holders exist when tapRow looks for a
     * position.
     */
    private fun CheckoutActivity.dialogList(tag: String, id: Int): RecyclerView {
        idle()
        val dialog = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(id)
        list.measure(0, 0); list.layout(0, 0, 720, 2000)
        return list
    }

    /**
     * Opens the domestic ship-method dialog, taps the row whose index matches shipTitle in
     * localShipMethods and waits until the binding shows that method. It then taps the row of
     * binding.couponList matching payCode in payMethods and waits until selectedPayment equals it.
     * Both indexes come from the view model's lists, so each name must exist there (indexOfFirst
     * gives -1 otherwise), and each list on screen must show its rows in the same order.
     */
    private fun CheckoutActivity.choose(shipTitle: String, payCode: String) {
        waitUntil { !binding.mViewModel!!.localShipMethods.isNullOrEmpty() }
        binding.domesticShipLayout.performClick()
        val ships = dialogList("ShipMethodDialog", R.id.rvShipMethods)
        tapRow(ships, binding.mViewModel!!.localShipMethods!!.indexOfFirst { it.method_title == shipTitle })
        waitUntil { binding.domesticShipMethod?.method_title == shipTitle }
        // Lays the screen out again before tapping couponList, whose rows must be positioned for
        // tapRow.
        layOut(this)
        tapRow(binding.couponList, binding.mViewModel!!.payMethods.value!!.indexOfFirst { it.code == payCode })
        waitUntil { binding.mViewModel!!.selectedPayment.value == payCode }
    }

    /**
     * Two units of product 201 show as "x2" for 44,000, which is 22,000 each, as the next test
     * confirms for one unit. The price list has one row for every total whose value is not "0.00",
     * plus grand_total in any case. The totals are first checked to contain a zero value, so the
     * count check really exercises leaving rows out.
     */
    @Test
    fun theOrderLinesAndPricesShow_zeroLinesLeftOut() {
        val activity = checkout("201" to 2)
        assertTrue(texts(activity.binding.payMethodList).containsAll(listOf("XE Buds", "x2", "₦44,000")))
        val lines = texts(activity.binding.shipMethodList)
        assertTrue(lines.toString(), lines.containsAll(listOf("₦44,000")))
        assertTrue(activity.binding.mViewModel!!.cartData.value!!.cart!!.totals!!.any { it.value == "0.00" })
        assertEquals((activity.binding.mViewModel!!.cartData.value!!.cart!!.totals!!.count { it.value != "0.00" || it.code == "grand_total" }),
            activity.binding.shipMethodList.adapter!!.itemCount)
        assertEquals("₦44,000", activity.binding.finalPriceText.text.toString())
    }

    /**
     * The totals reload after a ship method is chosen, so the test waits for a non-zero shipping
     * total before reading the rows. With Express delivery the rows read subtotal 22,000, shipping
     * 3,500 and grand total 22,000 + 3,500 = 25,500.
     */
    @Test
    fun thePriceRowsFollowTheChosenShipMethod() {
        logIn()
        val activity = checkout("201" to 1)
        activity.choose("Express delivery", "cashondelivery")
        waitUntil { activity.binding.mViewModel!!.cartData.value!!.cart!!.totals!!.any { it.code == "shipping" && it.value != "0.00" } }
        layOut(activity)
        assertEquals(listOf("Subtotal", "₦22,000", "Shipping", "₦3,500", "Grand Total", "₦25,500"), texts(activity.binding.shipMethodList))
    }

    /**
     * Opens the ship-method dialog, then recreates the activity through the stored controller. The
     * new instance must hold no fragment under the ShipMethodDialog tag.
     */
    @Test
    fun theShipMethodDialogClosesWithoutACrashWhenTheScreenIsRecreated() {
        logIn()
        val activity = checkout("201" to 1)
        waitUntil { !activity.binding.mViewModel!!.localShipMethods.isNullOrEmpty() }
        activity.binding.domesticShipLayout.performClick()
        idle()
        val again = screen.recreate().get()
        idle()
        assertNull(again.supportFragmentManager.findFragmentByTag("ShipMethodDialog"))
    }

    /**
     * As a guest, no address is bound. Clicking domesticShipLayout only toasts the ship-address
     * tip and opens no dialog, and clicking couponLabel toasts the ship-method tip. Region and
     * city are put in SpCacheUtils before addressLayout starts AddressEditActivity for result with
     * request code 101. The editor is filled and saved, and its result intent is fed back with
     * RESULT_OK. After that the screen binds the new address and loads ship methods.
     */
    @Test
    fun withoutAnAddressTheShopperIsAskedForOneAndAddsIt() {
        val activity = checkout("201" to 1)
        assertNull(activity.binding.address)
        activity.binding.domesticShipLayout.performClick()
        assertEquals(app.getString(R.string.Checkout_ShipAddressTips), ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("ShipMethodDialog"))
        activity.binding.couponLabel.performClick()
        assertEquals(app.getString(R.string.Checkout_MethodShipTips), ShadowToast.getTextOfLatestToast())

        SpCacheUtils.region = RegionBean("2345", name = "Lagos")
        SpCacheUtils.city = CityBean("10001", "Ikeja")
        activity.binding.addressLayout.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(101, request.requestCode)
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java, request.intent).setup().get()
        edit.binding.labelFirstName.setValue("Bola")
        edit.binding.labelLastName.setValue("Ade")
        edit.binding.labelEmail.setValue("bola@mail.example")
        edit.binding.labelTelephone.setValue("08031111111")
        edit.binding.labelStreetData.setValue("2 Allen Avenue")
        edit.binding.btnSaveThis.performClick()
        waitUntil { edit.isFinishing }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        waitUntil { activity.binding.address?.firstName == "Bola" && !activity.binding.mViewModel!!.localShipMethods.isNullOrEmpty() }
    }

    /**
     * A logged-in customer already has an address bound. Paying on delivery finishes checkout and
     * opens PaymentResultActivity with the success message, and its DATA extra carries the
     * order_id of the placed order.
     */
    @Test
    fun aCustomerPaysOnDelivery() {
        logIn()
        val activity = checkout("201" to 1)
        assertEquals("Ada Obi", activity.binding.address!!.name())
        activity.choose("Express delivery", "cashondelivery")
        activity.binding.couponLabel.performClick()
        waitUntil { activity.isFinishing }
        val result = followNextActivity(PaymentResultActivity::class.java)
        assertTrue(texts(result.window.decorView).contains(app.getString(R.string.Pay_SuccessfulMsg)))
        assertEquals(activity.binding.mViewModel!!.orderDetails.value!!.order_id, result.intent.getStringExtra("DATA"))
    }

    /**
     * A second address is saved through AddressBookRepository before checkout, and its error
     * callback fails the test. Clicking addressLayout opens the AddressDialog list. indexOfLast
     * picks the last entry of the adapter's data with that street. Once it is tapped, the binding
     * holds that address and the address layout shows its city.
     */
    @Test
    fun anotherAddressIsChosenFromTheAddressBook() {
        logIn()
        AddressBookRepository().saveAddress(mutableMapOf("firstname" to "Ada", "lastname" to "Obi", "telephone" to "08030000002",
            "region" to "Lagos", "region_id" to "2345", "city" to "Lekki", "city_id" to "10002", "street" to listOf("1 Admiralty Way")), "", {}, { _, m -> throw AssertionError(m) })
        val activity = checkout("201" to 1)
        activity.binding.addressLayout.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("AddressDialog") != null }
        val list = activity.dialogList("AddressDialog", R.id.rvAddressList)
        val book = (list.adapter as AddressBookAdapter).data
        tapRow(list, book.indexOfLast { it.street?.get(0) == "1 Admiralty Way" })
        waitUntil { activity.binding.address?.street?.get(0) == "1 Admiralty Way" }
        assertTrue(texts(activity.binding.addressLayout).any { it.contains("Lekki") })
    }

    /**
     * Product 203 makes coinsLayout visible, and clicking it opens the ship-method dialog for
     * intlShipMethods. Choosing the first row sets intlShipMethod to the international method.
     */
    @Test
    fun anImportedProductNeedsAnInternationalShipMethodToo() {
        logIn()
        val activity = checkout("203" to 1)
        assertEquals(View.VISIBLE, activity.binding.coinsLayout.visibility)
        waitUntil { !activity.binding.mViewModel!!.intlShipMethods.isNullOrEmpty() }
        activity.binding.coinsLayout.performClick()
        tapRow(activity.dialogList("ShipMethodDialog", R.id.rvShipMethods), 0)
        waitUntil { activity.binding.intlShipMethod?.method_title == "International shipping" }
    }

    /**
     * With online_card, placing the order starts more than one activity. generateSequence drains
     * them from the application shadow until it returns null. Among them are a
     * PaymentResultActivity and exactly one chooser (single fails on none or several), whose
     * wrapped intent's data equals the payment link of the order.
     */
    @Test
    fun onlinePaymentOpensThePaymentLink() {
        logIn()
        val activity = checkout("201" to 1)
        activity.choose("Standard delivery", "online_card")
        activity.binding.couponLabel.performClick()
        waitUntil { activity.isFinishing }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == PaymentResultActivity::class.java.name })
        val browser = started.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.binding.mViewModel!!.orderDetails.value!!.payment!!.payInfo!!.link, browser.data.toString())
    }

    /**
     * For mpesa the transfer screen shows the payment amount formatted by PriceUtil.formatPrice.
     * Its onKeyDown returns true for the back key, so the key is consumed, and submitting opens
     * the payment result with TYPE true.
     */
    @Test
    fun mpesaShowsTheTransferAndItsAmount() {
        logIn()
        val activity = checkout("201" to 1)
        activity.choose("Standard delivery", "mpesa")
        activity.binding.couponLabel.performClick()
        waitUntil { activity.isFinishing }
        val mpesa = followNextActivity(PaymentMpesaActivity::class.java)
        assertEquals(PriceUtil.formatPrice(activity.binding.mViewModel!!.orderDetails.value!!.payment!!.payInfo!!.amount), mpesa.binding.tvOrderTotal.text.toString())
        assertTrue(mpesa.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        mpesa.binding.btnSubmit.performClick()
        val result = followNextActivity(PaymentResultActivity::class.java)
        assertTrue(result.intent.getBooleanExtra("TYPE", false))
    }

    /**
     * As a guest with product 102, clicking intlShipLayout starts CouponUseActivity. The code is
     * entered and exchanged there, and the result is fed back to checkout. A 10% coupon turns
     * 99,000 into 99,000 − 9,900 = 89,100. Clicking totalLabel removes the coupon, and the price
     * returns to 99,000.
     */
    @Test
    fun aCouponIsAppliedAndRemoved() {
        val activity = checkout("102" to 1)
        activity.binding.intlShipLayout.performClick()
        val intent = nextStartedIntent()
        val coupons = Robolectric.buildActivity(CouponUseActivity::class.java, intent).setup().get()
        coupons.binding.etCouponCode.setText("WELCOME10")
        coupons.binding.btnExchange.performClick()
        waitUntil { coupons.isFinishing }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        idle()
        assertEquals("10% off", activity.binding.coupon!!.name)
        assertEquals("₦89,100", activity.binding.finalPriceText.text.toString())

        activity.binding.totalLabel.performClick()
        waitUntil { activity.binding.coupon == null }
        assertEquals("₦99,000", activity.binding.finalPriceText.text.toString())
    }

    /**
     * Points can be switched on only once binding.exchange is set. Switching them on brings a
     * non-zero reward_points total. Clicking coinsRow opens CoinsDialog, where the second offer
     * (position 1) is tapped and the dialog's confirm button clicked; the bound exchange then has
     * id "2" and selected 1.
     */
    @Test
    fun pointsAreSwitchedOnAndAnotherOfferChosen() {
        logIn()
        val activity = checkout("102" to 1)
        waitUntil { activity.binding.exchange != null }
        activity.binding.coinsSwitch.isChecked = true
        waitUntil { activity.binding.mViewModel!!.cartData.value!!.cart!!.totals!!.any { it.code == "reward_points" && it.value != "0.00" } }
        activity.binding.coinsRow.performClick()
        idle()
        val offers = activity.dialogList("CoinsDialog", R.id.rvList)
        tapRow(offers, 1)
        activity.supportFragmentManager.findFragmentByTag("CoinsDialog")!!.requireView().findViewById<android.view.View>(R.id.btnConfirm).performClick()
        waitUntil { activity.binding.exchange?.exchangeId == "2" && activity.binding.exchange?.selected == 1 }
    }

    /**
     * After easybuy is chosen and a schedule loads, 50000 typed into remarkInput and confirmed
     * with Enter becomes both pointsDiscount and the loan amount. The first row of productList is
     * tapped and selectAllCheckBox checked before the order is placed. The order's payment_title
     * is EASYBUY, and PaymentResultActivity is started.
     */
    @Test
    fun easyBuyInstalments() {
        logIn()
        val activity = checkout("102" to 1)
        activity.choose("Standard delivery", "easybuy")
        waitUntil { activity.binding.mViewModel!!.easyBuyTermResult.value?.scheduleList?.isNotEmpty() == true }
        activity.binding.remarkInput.setText("50000")
        activity.binding.remarkInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitUntil { activity.binding.mViewModel!!.pointsDiscount.value == "50000" && activity.binding.mViewModel!!.easyBuyTermResult.value?.loanAmount == 50000 }
        layOut(activity)
        tapRow(activity.binding.productList, 0)
        activity.binding.selectAllCheckBox.isChecked = true
        activity.binding.couponLabel.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(PaymentResultActivity::class.java.name, nextStartedIntent().component!!.className)
        assertEquals("EASYBUY", activity.binding.mViewModel!!.orderDetails.value!!.payment!!.payment_title)
    }

    /**
     * An eleven-digit amount is refused when Enter is pressed: the Loan_Amount_Incorrect toast is
     * read straight away, without waiting.
     */
    @Test
    fun aLoanAmountTooLongForANumberIsRefused() {
        logIn()
        val activity = checkout("102" to 1)
        activity.choose("Standard delivery", "easybuy")
        waitUntil { activity.binding.mViewModel!!.easyBuyTermResult.value?.scheduleList?.isNotEmpty() == true }
        activity.binding.remarkInput.setText("10000000000")
        activity.binding.remarkInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals(activity.getString(R.string.Loan_Amount_Incorrect), ShadowToast.getTextOfLatestToast())
    }
}
