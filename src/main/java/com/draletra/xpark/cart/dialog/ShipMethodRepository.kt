/*
 * Builds shipping requests for the cart and hands each one to onDispatcher along with the caller's
 * callbacks. submitShipMethod sends the chosen method code and passes the returned CartDataBean
 * on. The two shipMethodList overloads fetch ship method lists: one estimates rates for a full
 * address, the other asks by type alone. Both unwrap the reply the same way, so their success
 * callback gets only a non-null list.
 */
package com.draletra.xpark.cart.dialog

import com.draletra.xpark.common.entity.AddressBean
import com.draletra.xpark.common.entity.ShipMethodBean
import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.repository.BaseRepository
import unnamed.RequestParams

class ShipMethodRepository : BaseRepository() {

    fun submitShipMethod(
        method: String, success: (data: CartDataBean) -> Unit, error: (code: Int, msg: String) -> Unit
    ) {
        // The method code sits inside an inner parameter set placed under the data key, the same
        // envelope that shipMethodList uses.
        val formData = RequestParams(false).addParam(
            "data", RequestParams(false).addParam("method", method).toJson3()
        ).toRequestBody()
        onDispatcher(api.chooseShipMethod(formData), success, error)
    }

    fun shipMethodList(
        type: String,
        addressBean: AddressBean,
        success: (data: ArrayList<ShipMethodBean>) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        // Each address field goes inside the data envelope. countryId is sent twice, as country
        // and as country_id, and a null cityId or street becomes an empty string or an empty list.
        val formData = RequestParams(false).addParam(
            "data", RequestParams(false)
                .addParam("type", type)
                .addParam("email", addressBean.email)
                .addParam("firstname", addressBean.firstName)
                .addParam("lastname", addressBean.lastName)
                .addParam("telephone", addressBean.telephone)
                .addParam("postcode", addressBean.postcode)
                .addParam("country", addressBean.countryId)
                .addParam("country_id", addressBean.countryId)
                .addParam("region", addressBean.region)
                .addParam("region_id", addressBean.regionId)
                .addParam("city_id", addressBean.cityId ?: "")
                .addParam("city", addressBean.city)
                .addParam("street", addressBean.street ?: arrayListOf<String>())
                .addParam("customer_address_id", addressBean.id)
                .params
        ).toRequestBody()


        onDispatcher(api.estimateShippingRate(formData), {
            // Only code 200 with a non-null list counts as success. Otherwise error gets the
            // reply's code and its msg, or an empty string when msg is null.
            if (it.code == 200 && it.list != null) {
                success.invoke(it.list!!)
            } else {
                error.invoke(it.code, it.msg ?: "")
            }
        }, error)
    }

    /**
     * 装运方式
     */
    fun shipMethodList(
        type: String, success: (data: ArrayList<ShipMethodBean>) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        // Same unwrapping as the address overload, but this request carries only the type.
        onDispatcher(api.getShippingMethods(type), {
            if (it.code == 200 && it.list != null) {
                success.invoke(it.list!!)
            } else {
                error.invoke(it.code, it.msg ?: "")
            }
        }, error)
    }

}
