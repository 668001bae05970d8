/*
 * Builds the request body for three cart actions and hands each call to onDispatcher with the
 * caller's success and error callbacks. Every body nests id, qty and an optional super_attribute
 * under a single data key. The pickup variant adds warehouse_id, and the three methods differ only
 * in that field and the endpoint used.
 */
package com.draletra.xpark.cart.add

import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.repository.BaseRepository
import unnamed.RequestParams

class CartAddToRepository : BaseRepository() {

    fun addToCart(productId: String, qty: Int, attribute: Map<String, Any>?, success: (CartDataBean) -> Unit, error: (Int, String?) -> Unit) {
        val requestParams = RequestParams(false)
            .addParam("id", productId)
            .addParam("qty", qty)
        // A null attribute map leaves out super_attribute entirely instead of sending an empty
        // value.
        if (attribute != null) {
            requestParams.addParam("super_attribute", attribute)
        }
        // The product fields are wrapped under data, giving the shape data → {id, qty,
        // super_attribute}.
        val data = RequestParams(false)
            .addParam("data", requestParams.params)
        val requestBody = data.toRequestBody()
        onDispatcher(api.addToCart(requestBody), success, error)
    }

    fun buyNow(productId: String, qty: Int, attribute: Map<String, Any>?, success: (CartDataBean) -> Unit, error: (Int, String?) -> Unit) {
        val requestParams = RequestParams(false)
            .addParam("id", productId)
            .addParam("qty", qty)
        if (attribute != null) {
            requestParams.addParam("super_attribute", attribute)
        }
        val data = RequestParams(false)
            .addParam("data", requestParams.params)
        val requestBody = data.toRequestBody()
        // The body is built the same way as in addToCart but posted through api.buyNow.
        onDispatcher(api.buyNow(requestBody), success, error)
    }

    /**
     * 添加商品到购物车[点击自提]
     */
    fun addToCartWithPickup(productId: String, pickId: String, qty: Int, attribute: Map<String, Any>?, success: (CartDataBean) -> Unit, error: (Int, String?) -> Unit) {
        // warehouse_id carries pickId as given, so an empty pickId from the activity is still
        // sent.
        val requestParams = RequestParams(false)
                .addParam("id", productId)
                .addParam("qty", qty)
                .addParam("warehouse_id", pickId)
        if (attribute != null) {
            requestParams.addParam("super_attribute", attribute)
        }
        val data = RequestParams(false)
                .addParam("data", requestParams.params)
        val requestBody = data.toRequestBody()
        // Pickup adds are posted through api.pickup, not the addToCart endpoint.
        onDispatcher(api.pickup(requestBody), success, error)
    }
}
