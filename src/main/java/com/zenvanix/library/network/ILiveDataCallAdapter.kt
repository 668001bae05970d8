/*
 * Turns a Retrofit call into LiveData that runs the request once, when the LiveData first becomes
 * active. It then posts whatever the subclass maps the response or failure to. Subclasses supply
 * onNetSuccess and onNetFail, and responseType returns null until setResponseType is called.
 */
package com.zenvanix.library.network

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

abstract class ILiveDataCallAdapter : CallAdapter<Any, LiveData<Any>> {

    private var responseType: Type? = null

    override fun responseType(): Type? {
        return responseType
    }

    /**
     * Returns this so a factory can set the type and hand back the adapter in one expression.
     */
    fun setResponseType(type: Type): ILiveDataCallAdapter {
        responseType = type
        return this
    }

    abstract fun onNetSuccess(call: Call<Any>, response: Response<Any>): Any?
    abstract fun onNetFail(call: Call<Any>, throwable: Throwable): Any?

    override fun adapt(call: Call<Any>): LiveData<Any> {
        return object : LiveData<Any>() {
            private val started = AtomicBoolean(false)
            private fun postResult(data: Any?) {
                postValue(data)
            }

            override fun onActive() {
                super.onActive()
                // compareAndSet enqueues the call only on the first activation, so later observers
                // or reactivations get the last posted value instead of a new request.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<Any> {
                        override fun onFailure(call: Call<Any>, throwable: Throwable) {
                            postResult(onNetFail(call, throwable))
                        }

                        override fun onResponse(call: Call<Any>, response: Response<Any>) {
                            postResult(onNetSuccess(call, response))
                        }
                    })
                }
            }
        }
    }
}
