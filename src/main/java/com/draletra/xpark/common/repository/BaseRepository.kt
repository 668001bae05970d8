/*
 * Gives each repository an API service instance and LiveData extensions that turn wrapped
 * responses into success or failure callbacks. A response must first pass the transport check,
 * then the body's own success flag, before its data is handed on. Every failure path reports a
 * code and a non-null message, using an empty string when none is given.
 */
package com.draletra.xpark.common.repository

import androidx.lifecycle.LiveData
import com.draletra.xpark.common.entity.BaseResData
import com.draletra.xpark.common.network.ResponseData
import com.zenvanix.library.mvvm.repository.MvvMRepository
import unnamed.RetrofitManager
import unnamed.XparkApiService

open class BaseRepository : MvvMRepository {

    val api = RetrofitManager.createService(XparkApiService::class.java)

    fun <T> LiveData<ResponseData<BaseResData<T>>>.onDispatcher(
        success: (T) -> Unit,
        fail: (code: Int, message: String) -> Unit
    ) {
        // observeForever attaches the observer without a lifecycle owner, so every later emission
        // of this LiveData also invokes the callbacks.
        observeForever {
            if (it.isSuccess) {
                it.data!!.let { bean ->
                    if (bean.isSuccessful()) {
                        success(bean.data!!)
                    } else {
                        fail(bean.code, bean.message ?: "")
                    }
                }
            } else {
                fail(it.code, it.message ?: "")
            }
        }
    }

    fun LiveData<ResponseData<BaseResData<Boolean>>>.onBooleanDispatcher(
        success: (Boolean) -> Unit,
        fail: (code: Int, message: String) -> Unit
    ) {
        observeForever {
            if (it.isSuccess) {
                it.data!!.let { bean ->
                    if (bean.isSuccessful() && bean.data == true) {
                        success(bean.data)
                    } else {
                        fail(bean.code, bean.message ?: "")
                    }
                }
            } else {
                fail(it.code, it.message ?: "")
            }
        }
    }

    /** The form the repositories call: onDispatcher(api.x(), success, fail). */
    @JvmName("dispatch")
    fun <T> onDispatcher(liveData: LiveData<ResponseData<BaseResData<T>>>, success: (T) -> Unit, fail: (code: Int, message: String) -> Unit) =
        liveData.onDispatcher(success, fail)

    override fun onDestroy() {

    }
}
