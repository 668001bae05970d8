/*
 * Wraps the add and remove calls of FavoriteRepository and reduces each outcome to one Boolean on
 * favoriteState. It is true on success, and false on failure after the error has been passed to
 * handleError. Both actions share the same LiveData, so an observer cannot tell which action
 * answered.
 */
package com.draletra.xpark.account.favorite

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.viewmodel.BaseViewModel

class FavoriteActionViewModel: BaseViewModel() {

    internal val favoriteState =  MutableLiveData<Boolean>()

    fun addToFavorite(productId: String) {
        createRepository(FavoriteRepository::class.java).addToFavorite(productId,{
            favoriteState.value = true
        },{ code, message ->
            favoriteState.value = false
            handleError(code, message)
        })
    }

    fun cancelFavorite(productId: String) {
        createRepository(FavoriteRepository::class.java).removeFromFavorite(productId,{
            favoriteState.value = true
        },{ code, message ->
            favoriteState.value = false
            handleError(code, message)
        })
    }
}
