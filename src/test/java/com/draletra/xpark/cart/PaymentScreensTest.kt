/*
 * Checks the two screens shown after an order by building PaymentResultActivity and
 * PaymentLoginAlertActivity straight from intents with DATA and TYPE extras. The tests then click
 * their primary and secondary buttons and read the messages, toasts, EventBus posts and activities
 * started. Each screen returns true from onKeyDown for the shared back-key event, so the key is
 * consumed.
 */
package com.draletra.xpark.cart

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.draletra.xpark.account.login.InfinixLoginActivity
import com.draletra.xpark.account.order.OrderDetailsActivity
import com.draletra.xpark.cart.pay.PaymentLoginAlertActivity
import com.draletra.xpark.cart.pay.PaymentResultActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SwitchCountryEvent

/** The screens after an order: the payment result and the guest's "log in to follow your order". */
class PaymentScreensTest : CartAppTest() {

    /**
     * One ACTION_DOWN back-key event, reused by every test.
     */
    private val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)

    /**
     * With TYPE false the failure message shows. A subscriber registered on the default EventBus
     * records the tab of each SwitchCountryEvent. idle runs the posted work, after which exactly
     * one event with tab 0 has arrived and the screen is finishing.
     */
    @Test
    fun theResultShowsAndGoesHomeOnTheHomeTab() {
        val tabs = mutableListOf<Int>()
        EventBus.getDefault().register(object { @Subscribe fun on(e: SwitchCountryEvent) { tabs += e.tab() } })
        val result = Robolectric.buildActivity(PaymentResultActivity::class.java,
            Intent(app, PaymentResultActivity::class.java).putExtra("DATA", "112").putExtra("TYPE", false)).setup().get()
        assertTrue(texts(result.window.decorView).contains(app.getString(R.string.Pay_FailedMsg)))
        assertTrue(result.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        result.binding.btnSecondary.performClick()
        idle()
        assertEquals(listOf(0), tabs)
        assertTrue(result.isFinishing)
    }

    /**
     * The primary button starts OrderDetailsActivity with the same DATA order id, here "112", and
     * finishes the result screen.
     */
    @Test
    fun theResultOpensTheOrder() {
        val result = Robolectric.buildActivity(PaymentResultActivity::class.java,
            Intent(app, PaymentResultActivity::class.java).putExtra("DATA", "112")).setup().get()
        result.binding.btnPrimary.performClick()
        val order = nextStartedIntent()
        assertEquals(OrderDetailsActivity::class.java.name, order.component!!.className)
        assertEquals("112", order.getStringExtra("DATA"))
        assertTrue(result.isFinishing)
    }

    /**
     * The alert shows both the success and log-in messages and hides the primary button. The
     * secondary button starts InfinixLoginActivity for result. Handing back RESULT_OK with an
     * empty intent toasts Login_Success and finishes the alert.
     */
    @Test
    fun aGuestIsAskedToLogInAndLeavesOnceLoggedIn() {
        val intent = Intent(app, PaymentLoginAlertActivity::class.java).putExtra("DATA", "cca92a687ec729ba")
        val alert = Robolectric.buildActivity(PaymentLoginAlertActivity::class.java, intent).setup().get()
        val shown = texts(alert.window.decorView)
        assertTrue(shown.containsAll(listOf(app.getString(R.string.Pay_SuccessfulMsg), app.getString(R.string.Pay_LoginAlertMsg))))
        assertEquals(View.GONE, alert.binding.btnPrimary.visibility)
        assertTrue(alert.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        alert.binding.btnSecondary.performClick()
        idle()
        val login = shadowOf(alert).nextStartedActivityForResult
        assertEquals(InfinixLoginActivity::class.java.name, login.intent.component!!.className)
        shadowOf(alert).receiveResult(login.intent, Activity.RESULT_OK, Intent())
        assertEquals(app.getString(R.string.Login_Success), ShadowToast.getTextOfLatestToast())
        assertTrue(alert.isFinishing)
    }
}
