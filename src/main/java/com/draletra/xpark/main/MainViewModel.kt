/*
 * Holds the main screen's state and writes shared data into SpCacheUtils for other code to read.
 * On creation it refreshes the cached country configuration if a country is selected. On request
 * it loads the cart count, checks for an app update and fetches the forum user profile. Results
 * reach the UI through LiveData fields or EventBus events. initCountryConfig repeats the init
 * refresh and also reports completion through countryLoaded.
 */
package com.draletra.xpark.main

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.account.login.LoginRepository
import com.draletra.xpark.cart.CartRepository
import com.draletra.xpark.common.entity.VersionBean
import com.draletra.xpark.common.entity.cart.CartBean
import com.draletra.xpark.common.entity.country.StoreBean
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.main.country.CountryRepository
import unnamed.BbsUserErrorEvent
import unnamed.UserUpdateEvent
import org.greenrobot.eventbus.EventBus

class MainViewModel : BaseViewModel() {

    /**
     * Once a load finishes this holds a number, with 0 standing for both a failed request and a
     * missing cart or count.
     */
    val cartCount = MutableLiveData<Int>()

    val versionLiveData = MutableLiveData<VersionBean>()

    /**
     * Set to false at the start of initCountryConfig and to true only after its request succeeds,
     * so it stays false on error or when no country is selected.
     */
    val countryLoaded = MutableLiveData<Boolean>()

    init {
        // With no selected country nothing is requested, and the cached country data keeps
        // whatever it already holds.
        if (SpCacheUtils.selectCountry != null) {
            createRepository(CountryRepository::class.java).loadCountryList({
                // Flattens every group's stores into one list in order: groups holding [A, B] and
                // [C] give [A, B, C], and a group whose stores are null adds nothing.
                val stores = arrayListOf<StoreBean>()
                it.storeConfig?.storeGroups?.let {
                    for (sgbean in it) {
                        sgbean.stores?.let {
                            for (bean in it) {
                                stores.add(bean)
                            }
                        }
                    }
                }
                SpCacheUtils.bbsUrl = it.bbs_url.toString()
                SpCacheUtils.currentStore = it.storeConfig?.currentStore
                SpCacheUtils.allStore = stores
                // the stores are cached separately, so the cached config drops them
                SpCacheUtils.countryConfig = it.copy().apply {
                    storeConfig = null
                }
            }, { code, messsge -> handleError(code, messsge) })
        }
    }

    fun loadCartCount() {
        createRepository(CartRepository::class.java).fetchCart({
            val cartBean: CartBean? = it.cart
            cartCount.value = cartBean?.count?:0
        }, { code, messsge ->
                cartCount.value = 0
            handleError(code, messsge)
        })
    }

    fun checkAppVersion() {
        createRepository(AppRepository::class.java).checkVersion({
            versionLiveData.value = it
        }, { code, messsge -> handleError(code, messsge) })
    }

    fun loadBbsUserInfo() {
        createRepository(LoginRepository::class.java).fetchUserInfo({
            SpCacheUtils.bbsUserInfo = it
            // Each attribute is stored as an empty string when it is null or empty, so the cache
            // receives a non-null string for each field.
            if ( it.attributes?.avatarUrl.isNullOrEmpty()) {
                SpCacheUtils.bavatar = ""
            } else {

                SpCacheUtils.bavatar = it.attributes?.avatarUrl.toString()
            }
            if (it.attributes?.nickname.isNullOrEmpty()) {
                SpCacheUtils.bnickname = ""
            } else {
                SpCacheUtils.bnickname = it.attributes?.nickname.toString()
            }
            if (it.attributes?.brief.isNullOrEmpty()) {
                SpCacheUtils.brief = ""
            } else {
                SpCacheUtils.brief = it.attributes?.brief.toString()
            }
            // Posted only after all profile fields are cached, so subscribers that read
            // SpCacheUtils see the new values.
            EventBus.getDefault().post(UserUpdateEvent(true))
        }, { code, messsge ->
            if (code == 1001) {
                // Only error code 1001 is reported; other failures are dropped without calling
                // handleError.
                EventBus.getDefault().post(BbsUserErrorEvent())
            }
        })
    }

    fun initCountryConfig() {

        // Reset before the request so that true is set only once this call's response has been
        // cached.
        countryLoaded.value = false
        if (SpCacheUtils.selectCountry != null) {
            createRepository(CountryRepository::class.java).loadCountryList({
                val stores = arrayListOf<StoreBean>()
                it.storeConfig?.storeGroups?.let {
                    for (sgbean in it) {
                        sgbean.stores?.let {
                            for (bean in it) {
                                stores.add(bean)
                            }
                        }
                    }
                }
                SpCacheUtils.bbsUrl = it.bbs_url.toString()
                SpCacheUtils.currentStore = it.storeConfig?.currentStore
                SpCacheUtils.allStore = stores
                // the stores are cached separately, so the cached config drops them
                SpCacheUtils.countryConfig = it.copy().apply {
                    storeConfig = null
                }
                // Set after all cache writes, so observers that react to true can read the new
                // country data.
                countryLoaded.value = true
            }, { code, messsge -> handleError(code, messsge) })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the last version result when the view model is destroyed.
        versionLiveData.value = null
    }

}
