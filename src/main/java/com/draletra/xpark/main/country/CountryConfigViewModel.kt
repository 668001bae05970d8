/*
 * Loads the country list for the picker and saves a chosen country's configuration into
 * SpCacheUtils. retry fills countriesLiveData and drives the page state. countryConfig loads the
 * config for the country already stored and caches the config, stores and region fields.
 * shipToCity first records the picked region, city, district and area, then checks the city, then
 * calls countryConfig. successLiveData set to true is the only signal that a config was saved.
 */
package com.draletra.xpark.main.country

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.country.CountryConfigBean
import com.draletra.xpark.common.entity.country.CountryDataBean
import com.draletra.xpark.common.entity.country.StoreBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView

class CountryConfigViewModel : BaseViewModel(), PageStatusView.RetryListener {

    private var region: RegionBean? = null
    private var city: CityBean? = null
    private var district: DistrictBean? = null
    private var area: AreaBean? = null
    val successLiveData = MutableLiveData<Boolean>()
    val countriesLiveData = MutableLiveData<ArrayList<CountryDataBean>>()

    /**
     * The country list starts loading as soon as the view model is created, so the grid fills
     * without any call from the activity.
     */
    init {
        retry()
    }

    fun countryConfig() {
        showLoading()
        createRepository(CountryRepository::class.java).loadCountryList({ countryConfig: CountryConfigBean ->
            SpCacheUtils.city = city
            SpCacheUtils.region = region
            SpCacheUtils.district = district
            SpCacheUtils.area = area
            SpCacheUtils.bbsUrl = countryConfig.bbs_url.toString()
            // The cached config is a copy with storeConfig removed. Store data is cached
            // separately below, as the current store and a flat list.
            SpCacheUtils.countryConfig = countryConfig.copy().apply {
                storeConfig = null
            }
            SpCacheUtils.currentStore = countryConfig.storeConfig?.currentStore
            // The store groups are flattened in order. For example, groups holding 2 and 3 stores
            // give allStore 5 entries, the first group's stores first.
            val allStore = arrayListOf<StoreBean>()
            countryConfig.storeConfig?.storeGroups?.forEach {
                it.stores?.forEach {
                    allStore.add(it)
                }
            }
            SpCacheUtils.allStore = allStore
            successLiveData.value = true
            dismissLoading()
        }, { code, message ->
            dismissLoading()
            handleError(code, message)
        })
    }

    fun shipToCity(region: RegionBean, city: CityBean, district: DistrictBean?, area: AreaBean?) {
        this.region = region
        this.city = city
        this.district = district
        this.area = area
        showLoading()
        // Only city.id is sent to the server. The config load runs only after this call succeeds,
        // so the region fields are saved together with a config.
        createRepository(CountryRepository::class.java).loadCity(city.id, {
            countryConfig()
        }, { code, message ->
            this.region = null
            this.city = null
            this.district = null
            this.area = null
            dismissLoading()
            handleError(code, message)
        })
    }

    override fun retry() {
        state.value = PageState.LoadingState
        createRepository(CountryRepository::class.java).allCountry({ countryDataBeans ->
            countriesLiveData.value = countryDataBeans
            // The list is published even when empty. The page state then shows the empty view
            // instead of the success view.
            if (countryDataBeans.isEmpty()) {
                state.value = PageState.EmptyState
            } else {
                state.value = PageState.SuccessState
            }
        }, { code, message ->
            state.value = PageState.ErrorState(code)
            handleError(code, message)
        })
    }
}
