package com.draletra.xpark.cart

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draletra.xpark.common.entity.country.StoreBean
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.testing.AppTest
import com.draletra.xpark.testing.Servers
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before

/** The cart tests' start: a shopper in the Nigerian store (as the country choice leaves it), as a guest or logged in. */
abstract class CartAppTest : AppTest() {

    @Before
    fun chooseTheStore() {
        SpCacheUtils.currentStore = StoreBean(code = "ng_en", price_pattern = "₦%s")
    }

    /** Logs in as the seed's customer, as the login screen leaves it: a token and the login flag. */
    protected fun logIn() {
        val body = """{"username":"ada@mail.example","password":"Xpark2024"}""".toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url(Servers.shop.baseUrl() + "rest/V1/xpark-app/login-v2").post(body).build()).execute()
        SpCacheUtils.tokenNew = JsonParser.parseString(reply.body!!.string()).asJsonObject["data"].asJsonObject["token"].asString
        SpCacheUtils.loginStatus = true
    }

    /** Lays the screen out (as a frame would) so that lists bind their rows. */
    protected fun layOut(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 4000)
    }

    /** The texts shown in [view] and below it. */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps row [position] of a list. */
    protected fun tapRow(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }
}
