/*
 * Wraps the cart endpoints of the inherited api. Each call goes through onDispatcher, so a result
 * reaches the caller's success callback as a CartDataBean and a failure reaches error with a code
 * and message. fetchCart picks its endpoint from two flags in SpCacheUtils. shipToCity writes the
 * chosen location into SpCacheUtils before refetching, so later reads see the new region.
 */
package com.draletra.xpark.cart

import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.repository.BaseRepository
import com.draletra.xpark.common.utils.SpCacheUtils
import unnamed.RequestParams

class CartRepository : BaseRepository() {
    fun fetchCart(success: (CartDataBean) -> Unit, error: (Int, String?) -> Unit) {
        // When either the buy-now or the pick-up flag is set, the buy-now cart is read instead of
        // the normal cart.
        if (SpCacheUtils.isBuyNow || SpCacheUtils.isPickUp) {
            onDispatcher(api.getBuyNowCart(), success, error)
        } else {
            onDispatcher(api.getCart(), success, error)
        }
    }

    fun deleteItems(itemIds: String, success: (CartDataBean) -> Unit, error: (Int, String?) -> Unit) {
        val fm = RequestParams(false)
            .addParam("item_ids", itemIds)
            .toRequestBody()
        onDispatcher(api.removeCartItems(fm), success, error)
    }

    fun shipToCity(region: RegionBean, city: CityBean, district: DistrictBean?, area: AreaBean?, success: (CartDataBean) -> Unit, error: (Int, String?) -> Unit) {
        // The cache is written and the cart refetched only from the success lambda of
        // onBooleanDispatcher, so a rejected change keeps the old location cached.
        api.changeCity(city.id).onBooleanDispatcher({
            SpCacheUtils.city=city
            SpCacheUtils.region=region
            SpCacheUtils.district=district
            SpCacheUtils.area=area
            fetchCart(success, error)
        }, error)
    }

    fun updateItem(itemId: String, qty: Int, success: (CartDataBean) -> Unit, error: (Int, String?) -> Unit) {
        // The item's quantity is sent as a plain value under action "update".
        val fm = RequestParams(false)
            .addParam("item_id", itemId)
            .addParam("action", "update")
            .addParam("qty", qty)
            .toRequestBody()
        onDispatcher(api.updateCart(fm), success, error)
    }


}
