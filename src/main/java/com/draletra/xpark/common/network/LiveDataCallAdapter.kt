/*
 * Turns Retrofit results into ResponseData for LiveData. It logs each outcome and keeps the HTTP
 * code and message, and it fills data only when a body came back.
 */
package com.draletra.xpark.common.network

import com.zenvanix.library.network.ILiveDataCallAdapter
import com.zenvanix.library.tools.helper.GsonHelper
import retrofit2.Call
import retrofit2.Response
import unnamed.Logger

/**
 * Des    : 特殊回调自定义适配器
 */
class LiveDataCallAdapter<R> : ILiveDataCallAdapter() {

    override fun onNetFail(call: Call<Any>, throwable: Throwable): ResponseData<Any?> {
        Logger.log(throwable.message ?: "")
        // A network failure becomes code 100 with no data, so isSuccess stays false.
        return ResponseData(100, "")
    }

    override fun onNetSuccess(
        call: Call<Any>,
        response: Response<Any>
    ): ResponseData<Any?> {
        Logger.log(GsonHelper.toJson2(response.body()))
        // A non-2xx reply or a null body keeps its code and message but leaves data null.
        return if (response.isSuccessful && response.body() != null) {
            ResponseData(response.code(), response.message(), response.body())
        } else ResponseData(response.code(), response.message())
    }
}
