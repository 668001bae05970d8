/*
 * Sends the wishlist requests through the API inherited from BaseRepository and reports results
 * through success and error callbacks. Adding and removing by product use a productId body and
 * report a Boolean. Removing by wishlist item passes the item id straight to the API. The list
 * query sends page parameters and returns a FavoriteDataBean.
 */
package com.draletra.xpark.account.favorite

import com.draletra.xpark.common.entity.favorite.FavoriteDataBean
import com.draletra.xpark.common.repository.BaseRepository
import unnamed.RequestParams

/**
 * 收藏 数据仓库类
 */
class FavoriteRepository : BaseRepository() {

    /**
     * 添加收藏
     */
    fun addToFavorite(productId: String, success: (Boolean) -> Unit, error: (Int, String?) -> Unit) {
        // Body carries only productId, built with RequestParams(false), unlike the list query.
        val params = RequestParams(false).apply {
            addParam("productId", productId)
        }
        api.addWishlistItem(params.toRequestBody()).onBooleanDispatcher(success, error)
    }

    /**
     * 取消收藏
     */
    fun removeFromFavorite(productId: String, success: (Boolean) -> Unit, error: (Int, String?) -> Unit) {
        val params = RequestParams(false).apply {
            addParam("productId", productId)
        }
        api.deleteWishlist(params.toRequestBody()).onBooleanDispatcher(success, error)
    }

    /**
     * 清除收藏
     */
    fun removeFavoriteItem(itemId: String, success: (Boolean) -> Unit, error: (Int, String?) -> Unit) {
        // Uses the wishlist item id rather than a product id; the view model calls this when a row
        // is deleted.
        api.deleteWishlistItem(itemId).onBooleanDispatcher(success, error)
    }

    /**
     * 拉取收藏列表
     */
    fun loadFavorites(currentPage: Int, success: (FavoriteDataBean) -> Unit, error: (Int, String?) -> Unit) {
        val params = RequestParams().apply {
            addParam("page", currentPage)
            // Page size is fixed at 10. The view model's has-more check uses the page and pageSize
            // the server sends back.
            addParam("pageSize", 10)
        }
        // The list query passes the raw params map rather than a request body, and its result goes
        // through onDispatcher, not the Boolean dispatcher.
        onDispatcher(
            api.getWishlist(params.params),
            success,
            error
        )
    }
}
