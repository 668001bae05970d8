/*
 * Publishes the device's address as LiveData, paired with a status code. The code is 200 when
 * geocoding finds an address, and 400 when there is no address, the geocoder throws IOException,
 * or the lookup times out. On activation it resolves the last known location if one exists;
 * otherwise it requests updates and arms a timeout. Deactivation cancels both.
 */
package com.zenvanix.library.tools.helper

import android.content.Context
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import androidx.lifecycle.LiveData
import java.io.IOException
import java.util.Locale
import unnamed.LocationObserver
import unnamed.ObserverHelper

class LocationHelper : LiveData<Pair<Int, Address?>>() {

    companion object

    lateinit var context: Context

    /** 获取坐标和解析地址超时时间,默认为5s*/
    var timeoutMillis: Long = 5000L

    /** 请求GPS或者网络定位策略 */
    var criteria: Criteria? = null

    val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    val handler by lazy { Handler() }


    /**
     * Posted in onActive only when there is no last known location; if it fires, it publishes 400
     * with no address.
     */
    private val timeoutRunnable = Runnable {
        //超时解析
        this.value = (400 to null)
    }

    private val lazyCheck: Lazy<Any?> = lazy { null }

    /** 校验定位监听,返回的监听为空 */
    fun check(): LocationObserver? {
        ObserverHelper.check(lazyCheck.value)
        return null
    }


    override fun onActive() {
        val c = criteria ?: Criteria().apply {
            isCostAllowed = false
            accuracy = Criteria.ACCURACY_LOW
            powerRequirement = Criteria.POWER_LOW
        }
        // Falls back to the network provider when no enabled provider matches the criteria.
        val provider = locationManager.getBestProvider(c, true) ?: LocationManager.NETWORK_PROVIDER
        locationManager.getLastKnownLocation(provider)?.apply { resolveAddress(this) }
            ?: kotlin.run {
                locationManager.requestLocationUpdates(provider, 0L, 0f, check() as LocationListener?)
                handler.postDelayed(timeoutRunnable, timeoutMillis)
            }
    }

    override fun onInactive() {
        handler.removeCallbacks(timeoutRunnable)
        locationManager.removeUpdates(check() as LocationListener?)
    }

    fun resolveAddress(it: Location) {
        val gc = Geocoder(context, Locale.getDefault())
        // Asks for at most one result, and treats an IOException the same as an empty result.
        val lst = try { gc.getFromLocation(it.latitude, it.longitude, 1) } catch (e: IOException) { null }
        val addr = if (lst != null && lst.size > 0) lst[0] else null
        // Sets value directly, so this must run on the main thread.
        this@LocationHelper.value = ((if (addr == null) (400) else (200)) to (addr))
    }
}
