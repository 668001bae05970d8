/*
 * Fetches, submits and removes address-book entries through the shared API service. Each call
 * hands its LiveData response to the inherited dispatch extensions, which turn it into either a
 * success callback or an error callback with a code and message.
 */
package com.draletra.xpark.common.repository

import com.draletra.xpark.common.entity.AddressBean
import com.draletra.xpark.common.entity.AddressResBean
import com.zenvanix.library.tools.helper.GsonHelper
import unnamed.RequestParams

class AddressBookRepository : BaseRepository() {

    fun addressBook(
        success: (addresses: ArrayList<AddressBean>) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        api.getAddressBook().onDispatcher<AddressResBean>({
            // A null addresses list reaches the caller as an empty list, so success never receives
            // null.
            success(it.addresses ?: arrayListOf())
        }, error)
    }

    fun loadAddress(
        addressId: String,
        success: (result: Boolean) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        // Uses the Boolean dispatcher, so success fires only when the body is successful and its
        // data is true; a false result goes to error.
        api.deleteAddress(addressId).onBooleanDispatcher(success, error)
    }

    fun saveAddress(
        data: MutableMap<String, Any>,
        addressId: String,
        success: (addresses: AddressBean) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        // A non-empty addressId selects the update call, with the id passed both as an argument
        // and in the body; an empty id submits a new address. In both cases data is serialised to
        // a JSON string under the data key.
        val block =
            if (addressId != "") {
                RequestParams(false).addParam("address_id", addressId)
                    .addParam("data", GsonHelper.toJson2(data))
                    .toRequestBody().run {
                        api.updateAddress(addressId, this)
                    }
            } else {
                RequestParams(false)
                    .addParam("data", GsonHelper.toJson2(data))
                    .toRequestBody().run {
                        api.saveAdditionalAddress(this)
                    }
            }
        block.onDispatcher(success, error)
    }
}
