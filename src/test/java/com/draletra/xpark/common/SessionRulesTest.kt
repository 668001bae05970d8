/*
 * Checks shared session state and error rules across SpCacheUtils, BaseViewModel and RequestUtils.
 * The token and chosen country are written, the in-memory state is dropped with
 * forgetProcessState, SPManager is initialised again, and the values are read back.
 * BaseViewModel.handleError turns code 101 into a log-out and a LoginEvent with no toast, and
 * other codes into a toast. RequestUtils' Rx filter lets code 200 through and fails other codes.
 */
package com.draletra.xpark.common

import androidx.test.core.app.ApplicationProvider
import com.draletra.xpark.common.base.BaseResponse
import com.draletra.xpark.common.entity.country.CountryDataBean
import com.draletra.xpark.common.httputil.RequestUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.testing.AppTest
import com.google.gson.Gson
import com.zenvanix.library.mvvm.TextToast
import com.zenvanix.library.tools.manager.SPManager
import io.reactivex.rxjava3.core.Flowable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.LoginEvent

/** Rules the shared jobs rest on: the session store, 101 forcing a log-out, the Rx code filter. */
class SessionRulesTest : AppTest() {

    /**
     * Records isLogin of each LoginEvent posted on the default EventBus.
     */
    class Listener {
        val events = mutableListOf<Boolean>()
        @Subscribe
        fun on(e: LoginEvent) {
            events += e.isLogin
        }
    }

    @Test
    fun theSessionIsKeptAcrossARestartWithTheTokenEncrypted() {
        SpCacheUtils.tokenNew = "secret-token"
        SpCacheUtils.selectCountry = Gson().fromJson("""{"countryCode":"NG","name":"Nigeria","functions":{"pp_enabled":0}}""", CountryDataBean::class.java)
        // Drops the process state before SPManager is set up again, so the values must come back
        // from stored preferences.
        forgetProcessState()
        SPManager.init(ApplicationProvider.getApplicationContext())
        assertEquals("secret-token", SpCacheUtils.tokenNew)
        // The raw preference under TOKENNEW differs from the token that SpCacheUtils returns, so
        // the store holds a transformed value.
        assertNotEquals("secret-token", SPManager.get("TOKENNEW", ""))
        assertEquals("NG", SpCacheUtils.getCountryCode())
    }

    @Test
    fun code101LogsOutAndOtherErrorsAreShown() {
        val listener = Listener()
        EventBus.getDefault().register(listener)
        SpCacheUtils.loginStatus = true
        SpCacheUtils.tokenNew = "t"
        val viewModel = BaseViewModel()

        // Code 101 clears the login flag and token, posts one LoginEvent with false, and sets no
        // toast.
        viewModel.handleError(101, "expired")
        assertFalse(SpCacheUtils.loginStatus)
        assertEquals("", SpCacheUtils.tokenNew)
        assertEquals(listOf(false), listener.events)
        assertNull(viewModel.toastEvent.value)

        viewModel.handleError(500, "server error")
        assertEquals("server error", (viewModel.toastEvent.value as TextToast).value)
        // A message beginning with "HTTP" leaves the earlier toast in place instead of replacing
        // it.
        viewModel.handleError(500, "HTTP 404 not found")
        assertEquals("server error", (viewModel.toastEvent.value as TextToast).value)
    }

    @Test
    fun theRxFilterPassesCode200AndTurnsOtherCodesIntoErrors() {
        // Parses a reply with the given code; the cast to BaseResponse<String> is unchecked.
        fun reply(code: Int) = Gson().fromJson("""{"code":$code,"message":"m","data":"d"}""", BaseResponse::class.java) as BaseResponse<String>
        RequestUtils.requestCurrentThread(Flowable.just(reply(200))).test().assertValueCount(1)
        // A non-200 code fails the stream with the code itself as the error message.
        RequestUtils.requestCurrentThread(Flowable.just(reply(101))).test().assertError { it.message == "101" }
    }
}
