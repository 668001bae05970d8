package com.draletra.xpark.cart

import android.content.Intent
import android.view.View
import com.draletra.xpark.cart.add.CartAddToActivity
import com.draletra.xpark.cart.checkout.CheckoutActivity
import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.repository.ShipAddressRepository
import com.google.gson.Gson
import com.draletra.xpark.common.utils.SpCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The rules the cart jobs rest on: totals, quantity bounds, the guest cart id. */
class CartRulesTest : CartAppTest() {

    private fun add(productId: String, qty: Int) {
        val activity = Robolectric.buildActivity(CartAddToActivity::class.java,
            Intent(app, CartAddToActivity::class.java).putExtra("PRODUCT_ID", productId).putExtra("PRODUCT_QTY", qty)).setup().get()
        waitUntil { activity.isFinishing }
    }

    private fun openCart(): CartFragment {
        val activity = Robolectric.buildActivity(CartMainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as CartFragment
        waitUntil { fragment.binding.mViewModel?.items?.value != null }
        layOut(activity)
        return fragment
    }

    @Test
    fun theTotalIsPriceTimesQuantityOverTheLines_aLineWithAProblemStopsCheckout() {
        add("102", 2)
        add("201", 3)
        val cart = openCart()
        assertEquals(2 * 99000.0 + 3 * 22000.0, cart.binding.mViewModel!!.totalPrice.value!!, 0.001)
        assertEquals("₦264,000", cart.binding.tvPrice.text.toString())
        assertTrue(cart.binding.tvCheckout.isClickable)

        cart.binding.mViewModel!!.applyCart(Gson().fromJson("""{"cart":{"count":2,"items":[
            {"item_id":"1","product_id":"1","name":"A","price":10.5,"qty":2,"row_total":"21.00","error_message":[]},
            {"item_id":"2","product_id":"2","name":"B","price":3.0,"qty":1,"row_total":"3.00","error_message":["Only 0 left in stock"]}]}}""",
            CartDataBean::class.java))
        idle()
        assertEquals(24.0, cart.binding.mViewModel!!.totalPrice.value!!, 0.001)
        assertEquals("₦24", cart.binding.tvPrice.text.toString())
        assertFalse(cart.binding.tvCheckout.isClickable)
    }

    @Test
    fun quantityStopsAtOneBelowAndAtTheStockAbove() {
        add("1012", 4)
        val cart = openCart()
        cart.binding.rvCartList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnAddNum).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(4, cart.binding.mViewModel!!.items.value!![0].qty)

        add("201", 1)
        waitUntil { cart.binding.mViewModel!!.items.value!!.size == 2 }
        val lines = cart.binding.mViewModel!!.items.value!!
        layOut(cart.requireActivity())
        cart.binding.rvCartList.findViewHolderForAdapterPosition(lines.indexOfFirst { it.product_id == "201" })!!.itemView.findViewById<View>(R.id.btnMinusNum).performClick()
        Thread.sleep(300)
        idle()
        assertSame(lines, cart.binding.mViewModel!!.items.value)
    }

    @Test
    fun aGuestKeepsOneCartByItsIdUntilTheOrderIsPlaced() {
        add("201", 1)
        val maskId = SpCacheUtils.maskId
        assertTrue(maskId.isNotEmpty())
        add("102", 1)
        assertEquals(maskId, SpCacheUtils.maskId)
        assertEquals(2, openCart().binding.mViewModel!!.items.value!!.size)

        ShipAddressRepository().saveShipAddress(mutableMapOf("firstname" to "Bola", "lastname" to "Ade", "telephone" to "08031111111",
            "email" to "bola@mail.example", "region" to "Lagos", "region_id" to "2345", "city" to "Ikeja", "city_id" to "10001",
            "street" to listOf("2 Allen Avenue")), {}, { _, m -> throw AssertionError(m) })
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        waitUntil { checkout.binding.address != null && !checkout.binding.mViewModel!!.localShipMethods.isNullOrEmpty() && !checkout.binding.mViewModel!!.payMethods.value.isNullOrEmpty() }
        checkout.binding.mViewModel!!.chooseShipMethod(com.draletra.xpark.cart.dialog.ShipMethodType.DOMESTIC, checkout.binding.mViewModel!!.localShipMethods!![0])
        waitUntil { checkout.binding.domesticShipMethod != null }
        layOut(checkout)
        tapRow(checkout.binding.couponList, 0)
        waitUntil { checkout.binding.mViewModel!!.selectedPayment.value == "cashondelivery" }
        checkout.binding.couponLabel.performClick()
        waitUntil { checkout.isFinishing }
        assertEquals("", SpCacheUtils.maskId)

        add("201", 1)
        assertNotEquals(maskId, SpCacheUtils.maskId)
    }
}
