package com.draletra.xpark.cart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draletra.xpark.cart.add.CartAddToActivity
import com.draletra.xpark.cart.checkout.CheckoutActivity
import com.draletra.xpark.common.entity.country.CountryDataBean
import com.draletra.xpark.main.MainActivity
import com.draletra.xpark.common.widget.badge.QBadgeView
import com.draletra.xpark.main.region.ChooseRegionActivity
import com.draletra.xpark.product.category.GoodsDetailActivity
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.utils.SpCacheUtils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CartCountEvent
import unnamed.LoginEvent
import unnamed.SwitchCountryEvent

/** The cart: adding from the product page, the cart screen and its lines, buy now and pick-up. */
class CartTest : CartAppTest() {

    private fun addToCart(productId: String, qty: Int, vararg extras: Pair<String, Any>): CartAddToActivity {
        val intent = Intent(app, CartAddToActivity::class.java).putExtra("PRODUCT_ID", productId).putExtra("PRODUCT_QTY", qty)
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        val activity = Robolectric.buildActivity(CartAddToActivity::class.java, intent).setup().get()
        waitUntil { activity.isFinishing }
        return activity
    }

    private fun openCart(): CartFragment {
        val activity = Robolectric.buildActivity(CartMainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as CartFragment
        waitUntil { fragment.binding.mViewModel?.items?.value != null }
        layOut(activity)
        return fragment
    }

    @Test
    fun addToCartHandsTheCountBackAndTheCartShowsTheLine() {
        val counts = mutableListOf<Int>()
        val listener = object { @Subscribe fun on(e: CartCountEvent) { counts += e.count } }
        EventBus.getDefault().register(listener)

        val add = addToCart("102", 2)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertEquals(2, shadowOf(add).resultIntent.getIntExtra("DATA", 0))
        assertEquals(listOf(2), counts)

        val cart = openCart()
        val lines = texts(cart.binding.rvCartList)
        assertTrue(lines.toString(), lines.containsAll(listOf("HOT 40i", "₦198,000", "2")))
        assertEquals("₦198,000", cart.binding.tvPrice.text.toString())
    }

    @Test
    fun quantityGoesUpAndDownOnTheServer() {
        addToCart("201", 1)
        val cart = openCart()
        val row = cart.binding.rvCartList.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.btnAddNum).performClick()
        waitUntil { cart.binding.mViewModel!!.items.value!![0].qty == 2 }
        assertEquals("₦44,000", cart.binding.tvPrice.text.toString())
        cart.binding.rvCartList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnMinusNum).performClick()
        waitUntil { cart.binding.mViewModel!!.items.value!![0].qty == 1 }
        assertEquals("₦22,000", cart.binding.tvPrice.text.toString())
    }

    @Test
    fun deletingSelectedLinesEmptiesTheCart_withNothingSelectedNothingIsSent() {
        addToCart("201", 1)
        val cart = openCart()
        cart.binding.tvEdit.performClick()
        idle()
        cart.binding.tvDelete.performClick()
        idle()
        assertEquals(app.getString(R.string.Cart_SelectEmpty), ShadowToast.getTextOfLatestToast())
        assertEquals(1, cart.binding.mViewModel!!.items.value!!.size)

        cart.binding.cbSelectAll.performClick()
        cart.binding.tvDelete.performClick()
        waitUntil { cart.binding.mViewModel!!.items.value!!.isEmpty() }
        layOut(cart.requireActivity())
        assertTrue(texts(cart.binding.rvCartList).contains(app.getString(R.string.Cart_Empty)))
        assertEquals(View.GONE, cart.binding.layoutBottom.visibility)

        val tabs = mutableListOf<Int>()
        EventBus.getDefault().register(object { @Subscribe fun on(e: SwitchCountryEvent) { tabs += e.tab() } })
        cart.binding.rvCartList.findViewById<View>(R.id.btnEmptyButton).performClick()
        assertEquals(listOf(0), tabs)
        assertTrue(cart.requireActivity().isFinishing)
    }

    @Test
    fun theCartTabOfTheMainScreenChangesTheShipToCityOfAPickUpCountry() {
        SpCacheUtils.selectCountry = Gson().fromJson("""{"countryCode":"NG","functions":{"pp_enabled":1}}""", CountryDataBean::class.java)
        addToCart("201", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        EventBus.getDefault().post(SwitchCountryEvent(2))
        idle()
        val cart = main.supportFragmentManager.fragments.filterIsInstance<CartFragment>().single()
        waitUntil { cart.binding.mViewModel?.items?.value?.size == 1 }
        layOut(main)
        val header = cart.binding.rvCartList.findViewById<TextView>(R.id.tvShipCity)
        header.performClick()
        val region = shadowOf(main).nextStartedActivityForResult
        assertEquals(ChooseRegionActivity::class.java.name, region.intent.component!!.className)
        shadowOf(main).receiveResult(region.intent, Activity.RESULT_OK,
            Intent().putExtra("REGION", RegionBean("2345", name = "Lagos")).putExtra("CITY", CityBean("10002", "Lekki")))
        waitUntil { SpCacheUtils.city?.id == "10002" && header.text.startsWith("Lagos Lekki") }
    }

    @Test
    fun theMainScreenBadgesTheCartCount() {
        addToCart("102", 2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun badge(view: View): QBadgeView? = view as? QBadgeView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { badge(group.getChildAt(it)) } }
        waitUntil { badge(main.window.decorView)?.getBadgeText() == "2" }
        addToCart("201", 1)
        waitUntil { badge(main.window.decorView)?.getBadgeText() == "3" }
    }

    @Test
    fun theCartReloadsAfterLogIn() {
        addToCart("201", 1)
        val cart = openCart()
        val guestLines = cart.binding.mViewModel!!.items.value!!.map { it.item_id }
        logIn()
        EventBus.getDefault().post(LoginEvent(true))
        waitUntil { cart.binding.mViewModel!!.items.value!!.none { it.item_id in guestLines } }
    }

    @Test
    fun aLineOpensItsProduct() {
        addToCart("1011", 1)
        val cart = openCart()
        cart.binding.rvCartList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageView).performClick()
        val product = nextStartedIntent()
        assertEquals(GoodsDetailActivity::class.java.name, product.component!!.className)
        assertEquals("101", product.getStringExtra("id"))
    }

    @Test
    fun checkoutOpensFromTheCart() {
        addToCart("201", 1)
        val cart = openCart()
        cart.binding.tvCheckout.performClick()
        val checkout = followNextActivity(CheckoutActivity::class.java)
        waitUntil { checkout.binding.mViewModel?.checkoutSuccess?.value == true }
        assertFalse(SpCacheUtils.isBuyNow)
    }

    @Test
    fun buyNowGoesStraightToCheckoutWithItsOwnCart() {
        addToCart("201", 1)
        addToCart("102", 1, "BUY_NOW" to true)
        val intent = nextStartedIntent()
        assertEquals(CheckoutActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("TYPE", false))
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        waitUntil { checkout.binding.mViewModel?.checkoutSuccess?.value == true }
        assertEquals(listOf("102"), checkout.binding.mViewModel!!.cartData.value!!.cart!!.items!!.map { it.product_id })
    }

    @Test
    fun pickUpGoesToCheckoutForThePickUpPoint() {
        addToCart("201", 1, "BUY_NOW" to true, "PICKUP" to true, "PICK_ID" to "W2")
        val intent = nextStartedIntent()
        assertFalse(intent.getBooleanExtra("TYPE", true))
        assertTrue(intent.getBooleanExtra("IS_PICKUP", false))
    }
}
