/*
 * Runs the address-book delete and save calls and the ship-address save for the edit screen, each
 * showing loading until its callback runs. The outcome of each call is published through its own
 * LiveData, which the screen observes. Every success and failure callback dismisses loading, and
 * failures are passed to handleError.
 */
package com.draletra.xpark.account.address

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.repository.AddressBookRepository
import com.draletra.xpark.common.repository.ShipAddressRepository
import com.draletra.xpark.common.viewmodel.BaseViewModel

class AddressEditViewModel : BaseViewModel() {

    private val editResult = MutableLiveData<Boolean>()
    fun getEditResult() = editResult

    private val deleteResult = MutableLiveData<Boolean>()
    fun getDeleteResult() = deleteResult

    /**
     * Holds the cart data returned by the ship-address save; the screen passes it back as its
     * result.
     */
    private val shipResult = MutableLiveData<CartDataBean?>()
    fun getShipResult() = shipResult

    fun deleteAddress(addressId: String) {
        showLoading()
        val repoSet = createRepository(AddressBookRepository::class.java)
        repoSet.loadAddress(
            addressId,
            { success ->
                dismissLoading()
                // Posts the success flag from the repository as it is; on error deleteResult is
                // not set, so the screen stays open.
                deleteResult.value = success
            },
            { code, message ->
                dismissLoading()
                handleError(code, message)
            })
    }

    fun editAddress(req: MutableMap<String, Any>, addressId: String) {
        showLoading()
        val repoSet = createRepository(AddressBookRepository::class.java)
        repoSet.saveAddress(
            req,
            addressId,
            { addressBean ->
                dismissLoading()
                // The returned address is not used; only success is signalled.
                editResult.value = true
            },
            { code, message ->
                editResult.value = false
                dismissLoading()
                handleError(code, message)
            })
    }

    fun saveShipAddress(req: MutableMap<String, Any>){
        showLoading()
        val repoSet = createRepository(ShipAddressRepository::class.java)
        repoSet.saveShipAddress(
            req,
            { cartData ->
                dismissLoading()
                shipResult.value = cartData
            },
            { code, message ->
                dismissLoading()
                handleError(code, message)
            })
    }
}
