/*
 * Chooses or stores the cart's shipping address by posting form bodies, then returns the updated
 * cart data through the base dispatcher.
 */
package com.draletra.xpark.common.repository

import com.draletra.xpark.common.entity.cart.CartDataBean
import unnamed.RequestParams

class ShipAddressRepository : BaseRepository() {

    fun setShipAddress(addressId: String, success: (result: CartDataBean) -> Unit , error: (code: Int, message: String) -> Unit){
        api.chooseAddress(RequestParams(false).addParam("chooseId", addressId).toRequestBody()).onDispatcher(success,error)
    }

    fun saveShipAddress(data: MutableMap<String, Any>, success: (result: CartDataBean) -> Unit ,error: (code: Int, message: String) -> Unit){
        // Unlike AddressBookRepository.saveAddress, the map is added directly instead of first
        // being serialised with GsonHelper.
        val body = RequestParams(false).addParam("data", data).toRequestBody()
        api.saveAddress(body).onDispatcher(success,error)
    }
}
