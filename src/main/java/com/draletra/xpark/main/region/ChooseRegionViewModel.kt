/*
 * Drives a three-level region picker. Regions load as soon as the view model is built, and
 * districts and areas load on demand for a given city or district id. Each load records its level
 * in regionType before calling RegionRepository, so retry can repeat the last one. Results land in
 * LiveData fields and page status goes to the shared state. District and area loads also copy that
 * status into their own districtStatus and areaStatus.
 */
package com.draletra.xpark.main.region

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CountryBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView

class ChooseRegionViewModel : BaseViewModel(), PageStatusView.RetryListener {

    enum class RegionType {
        REGION, DISTRICT, AREA
    }

    val regions: MutableLiveData<CountryBean> = MutableLiveData()
    val allowDistrictArea: MutableLiveData<Boolean> = MutableLiveData()

    var districts: MutableLiveData<ArrayList<DistrictBean>> = MutableLiveData()
    var areas: MutableLiveData<ArrayList<AreaBean>> = MutableLiveData()

    /**
     * The level of the most recent load; retry reads it to choose which load to repeat.
     */
    var regionType = MutableLiveData<RegionType>()
    /**
     * Only read in this class: retry takes the city id from it to reload districts.
     */
    var city = MutableLiveData<CityBean>()
    var district = MutableLiveData<DistrictBean>()
    var districtStatus = MutableLiveData<PageState>()
    var areaStatus = MutableLiveData<PageState>()

    init {
        loadRegions()
    }

    fun loadAllowDistrictArea() {
        createRepository(RegionRepository::class.java)
                .fetchAllowDistrictArea({
                    // A failed check falls back to false, so observers still receive a value.
                    allowDistrictArea.setValue(it.isAllow)
                }, { code, message ->
                    allowDistrictArea.setValue(false)
                    handleError(code, message)
                })
    }

    fun loadAreas(districtId:String){
        regionType.setValue(RegionType.AREA)
        // Only areaStatus switches to loading here; the shared state keeps its previous value
        // until the response arrives, unless retry already set it.
        areaStatus.setValue(PageState.LoadingState)
        createRepository(RegionRepository::class.java)
                .fetchAreas(districtId, {
                    if (it.isEmpty()){
                        state.setValue(PageState.EmptyState)
                    }else{
                        areas.value = it
                        state.value = PageState.SuccessState
                    }
                    // areaStatus copies the shared state after that state is set, so both report
                    // the same outcome for this load.
                    areaStatus.setValue(state.value)
                }, { code, message ->
                    state.setValue(PageState.ErrorState(code))
                    areaStatus.setValue(state.value)
                    handleError(code, message)
                })
    }

     fun loadDistricts(cityId:String){
        regionType.setValue(RegionType.DISTRICT)
        districtStatus.setValue(PageState.LoadingState)
        createRepository(RegionRepository::class.java)
                .fetchDistricts(cityId, {
                    if (it.isEmpty()){
                        state.setValue(PageState.EmptyState)
                    }else{
                        districts.value = it
                        state.value = PageState.SuccessState
                    }
                    districtStatus.setValue(state.value)
                }, { code, message ->
                    state.setValue(PageState.ErrorState(code))
                    districtStatus.setValue(PageState.ErrorState(code))
                    handleError(code, message)
                })
    }

     fun loadRegions() {
        regionType.setValue(RegionType.REGION)
        state.setValue(PageState.LoadingState)
        createRepository(RegionRepository::class.java)
                .fetchRegions({
                    // The region list inside the country bean is checked as well, because the
                    // repository passes on the first country even when that country's list is null
                    // or empty.
                    if (it.region.isNullOrEmpty()){
                        state.setValue(PageState.EmptyState)
                    }else{
                        regions.value = it
                        state.setValue(PageState.SuccessState)
                    }
                }, { code, message ->
                    state.setValue(PageState.ErrorState(code))
                    handleError(code, message)
                })
    }

    override fun retry() {
        state.setValue(PageState.LoadingState)
        when (regionType.value) {
            RegionType.REGION -> {
                loadRegions()
            }
            RegionType.DISTRICT -> {
                // With no city value set, the id falls back to an empty string and the request is
                // still sent.
                loadDistricts(city.value?.id ?: "")
            }
            RegionType.AREA -> {
                loadAreas(district.value?.id ?: "")
            }
            // The null branch keeps the when exhaustive over the nullable LiveData value.
            null -> {}
        }
    }
}
