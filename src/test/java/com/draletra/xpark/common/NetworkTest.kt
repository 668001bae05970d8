/*
 * Runs the real Retrofit service against a local StubServer whose one route returns whatever
 * answer holds at the time of each call, so a test changes answer between calls. The calls return
 * LiveData, which await observes and polls until a value arrives. The first test checks the codes
 * ResponseData carries for a success, an HTTP error and an unreachable server. The second checks
 * how AppStatusRepository's onDispatcher splits a reply into the data callback or the failure
 * callback.
 */
package com.draletra.xpark.common

import androidx.lifecycle.LiveData
import com.draletra.xpark.common.entity.BaseResData
import com.draletra.xpark.common.network.ResponseData
import com.draletra.xpark.common.repository.AppStatusRepository
import com.draletra.xpark.stubs.StubServer
import com.draletra.xpark.testing.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unnamed.RetrofitManager
import unnamed.XparkApiService

/** The rule every shop call rests on: an HTTP answer becomes ResponseData with its code, a failed call code 100. */
class NetworkTest : AppTest() {
    private lateinit var server: StubServer
    private lateinit var url: String
    /**
     * Stays null until a test sets it; the route hands it back as it is.
     */
    private var answer: StubServer.Reply? = null

    @Before
    fun startServer() {
        server = StubServer()
        server.route("GET", "/rest/V1/xpark-app/app-status") { answer }
        // Port 0 lets the system pick a free port, which baseUrl then includes.
        url = server.listen(0).baseUrl()
    }

    @After
    fun stopServer() = server.stop()

    private fun appStatus(): LiveData<ResponseData<BaseResData<Any>>> =
        RetrofitManager.getRetrofit(url).create(XparkApiService::class.java).getAppStatus()

    private fun <T> LiveData<T>.await(): T {
        // LiveData becomes active only while it has an active observer; this empty one exists only
        // to keep it active.
        observeForever { }
        waitUntil { value != null }
        return value!!
    }

    private fun json(status: Int, body: String) = StubServer.Reply.text(status, "application/json", body)

    @Test
    fun anHttpAnswerKeepsItsCodeAndAFailedCallIsCode100() {
        answer = json(200, """{"code":200,"message":"ok","data":{"status":"open"}}""")
        val ok = appStatus().await()
        assertEquals(200, ok.code)
        assertTrue(ok.isSuccess)
        assertTrue(ok.data!!.isSuccessful())

        answer = json(503, """{"code":503,"message":"down"}""")
        val down = appStatus().await()
        assertEquals(503, down.code)
        assertFalse(down.isSuccess)
        assertNull(down.data)

        // With the server stopped the connection fails, and the result comes back with code 100
        // and no success.
        server.stop()
        val failed = appStatus().await()
        assertEquals(100, failed.code)
        assertFalse(failed.isSuccess)
    }

    /**
     * Both replies are HTTP 200. The one with body code 101 goes to the failure callback with the
     * body's code and message. Waiting after each call keeps the results in call order.
     */
    @Test
    fun theDispatcherHandsOnTheDataOrTheServersCodeAndMessage() {
        val results = mutableListOf<String>()
        val repository = AppStatusRepository()
        answer = json(200, """{"code":200,"message":"ok","data":"open"}""")
        with(repository) { appStatus().onDispatcher({ results += "data $it" }, { code, msg -> results += "fail $code $msg" }) }
        waitUntil { results.size == 1 }
        answer = json(200, """{"code":101,"message":"session expired","data":null}""")
        with(repository) { appStatus().onDispatcher({ results += "data $it" }, { code, msg -> results += "fail $code $msg" }) }
        waitUntil { results.size == 2 }
        assertEquals(listOf("data open", "fail 101 session expired"), results)
    }
}
