/*
 * Sends add-to-cart, buy-now and add-to-pickup-cart requests through CartAddToRepository and
 * publishes the results as LiveData for the screen. On success, every path first stores the
 * returned mask_id in SpCacheUtils.maskId, or an empty string when it is null. addToCart then
 * posts the item count, while buyNow and addToCartWithPickup post the whole CartDataBean. On
 * failure, every path sets loadingLiveData to true and passes the code and message to handleError.
 */
package com.draletra.xpark.cart.add

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.CartCountEvent
import unnamed.RefreshCartEvent

class CartAddToViewModel : BaseViewModel() {
    /**
     * Holds the cart item count from the last successful addToCart; it has no value until one
     * succeeds.
     */
    val cartLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData(false)
    val buyNowLiveData = MutableLiveData<CartDataBean>()
    val pickupLiveData = MutableLiveData<CartDataBean>()

    /**
     * 添加到购物车
     */
    fun addToCart(productId: String, qty: Int, attribute: Map<String, Any>?) {
        createRepository(CartAddToRepository::class.java).addToCart(productId, qty, attribute,
        { data ->
            SpCacheUtils.maskId = data.mask_id ?: ""
            // A missing cart or count becomes 0, so CartCountEvent and cartLiveData always receive
            // a number.
            val count = data.cart?.count ?: 0
            // The refresh and count events are posted before cartLiveData is updated.
            EventBus.getDefault().post(RefreshCartEvent())
            EventBus.getDefault().post(CartCountEvent(count))
            cartLiveData.value = count
        },
        { code, msg ->
            loadingLiveData.value = true
            handleError(code, msg)
        })
    }

    /**
     * 立即购买
     */
    fun buyNow(productId: String, qty: Int, attribute: Map<String, Any>?) {
        createRepository(CartAddToRepository::class.java).buyNow(productId, qty, attribute,
        { data ->
            SpCacheUtils.maskId = data.mask_id ?: ""
            buyNowLiveData.value = data
        },
        { code, msg ->
            loadingLiveData.value = true
            handleError(code, msg)
        })
    }

    /**
     * 添加到到店取货购物车
     */
    fun addToCartWithPickup(productId: String, pickId: String, qty: Int, attribute: Map<String, Any>?) {
        createRepository(CartAddToRepository::class.java).addToCartWithPickup(productId, pickId, qty, attribute,
        { data ->
            SpCacheUtils.maskId = data.mask_id ?: ""
            pickupLiveData.value = data
        },
        { code, msg ->
            loadingLiveData.value = true
            handleError(code, msg)
        })
    }
}
