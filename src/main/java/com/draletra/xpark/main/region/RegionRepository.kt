/*
 * Fetches region, district and area data and the district-area permission through onDispatcher,
 * passing each result to the caller's success or error callback. The three list fetches treat an
 * empty list as a failure, so callers see that case on their error path.
 */
package com.draletra.xpark.main.region

import com.draletra.xpark.common.entity.region.AllowDistrictAreaBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CountryBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.repository.BaseRepository

/**
 * Wraps the region endpoints. Each success block gets the response as its argument.
 */
class RegionRepository : BaseRepository() {
    fun fetchAllowDistrictArea(success: (bean: AllowDistrictAreaBean) -> Unit, error: (code: Int, message: String) -> Unit){
        onDispatcher(api.getAllowDistrictArea(), { success(it) }, error)
    }

    fun fetchAreas(districtId:String, success: (districts: ArrayList<AreaBean>) -> Unit, error: (code: Int, message: String) -> Unit){
        onDispatcher(
                api.getAreaInventory(districtId),
                {
                    // An empty area list goes to error as code 200 with an empty message, so
                    // success only ever receives a non-empty list.
                    if (it.isEmpty()) error(200, "")
                    else success(it)
                },
                error
        )
    }

    fun fetchDistricts(cityId:String, success: (districts: ArrayList<DistrictBean>) -> Unit, error: (code: Int, message: String) -> Unit){
        onDispatcher(
                api.getDistrictInventory(cityId),
                {
                    if (it.isEmpty()) error(200, "")
                    else success(it)
                },
                error
        )
    }

     fun fetchRegions(success: (regions: CountryBean) -> Unit, error: (code: Int, message: String) -> Unit) {
         onDispatcher(
                 api.getAddressRegions(),
                 {
                     // Only the first country of the response is passed on; an empty response goes
                     // to error with code 200.
                     if (it.isEmpty()) error(200, "")
                     else success(it[0])
                 },
                 error
         )
    }
}
