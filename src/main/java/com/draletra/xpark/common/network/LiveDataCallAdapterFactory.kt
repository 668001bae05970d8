/*
 * Checks that a service method returns ResponseData<T>. It then creates a LiveDataCallAdapter set
 * to T, so Retrofit parses the body as T.
 */
package com.draletra.xpark.common.network

import com.zenvanix.library.network.ILiveDataCallAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter

/**
 * Des    : LiveData适配器
 * 特殊回调适配器，请求网络返回统一结构体
 */
class LiveDataCallAdapterFactory : ILiveDataCallAdapterFactory() {

    override fun createCallAdapter(observableType: Type): CallAdapter<*, *> {
        val rawType = getRawType(observableType)
        // Any raw return type other than ResponseData is rejected at once.
        if (rawType != ResponseData::class.java) {
            throw IllegalArgumentException("type must be ResponseData<T>")
        }
        // A raw ResponseData has no type argument, so it is refused here.
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        // For ResponseData<UserRewardPointBean>, this resolves to UserRewardPointBean.
        val bodyType = getParameterUpperBound(0, observableType)

        return LiveDataCallAdapter<Any>().setResponseType(bodyType!!)
    }

}
