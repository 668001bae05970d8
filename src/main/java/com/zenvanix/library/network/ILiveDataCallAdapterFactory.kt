/*
 * A Retrofit call-adapter factory that claims only parameterized LiveData return types and hands
 * the element type to the subclass.
 */
package com.zenvanix.library.network

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** Adapts service methods that return LiveData<X>; the subclass makes the adapter for X. */
abstract class ILiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null tells Retrofit to try its next factory; a raw LiveData also ends up here.
        if (getRawType(returnType) != LiveData::class.java || returnType !is ParameterizedType) return null
        // For LiveData<User> this passes User, and for LiveData<out User> it passes the upper
        // bound, User.
        return createCallAdapter(getParameterUpperBound(0, returnType))
    }

    abstract fun createCallAdapter(observableType: Type): CallAdapter<*, *>
}
