/*
 * Wraps an HTTP code, a message and an optional payload; isSuccess requires code 200 and non-null
 * data.
 */
package com.draletra.xpark.common.network

/**
 * Des    : 接口回调统一数据接收
 */
class ResponseData<T> constructor(val code: Int, val message: String?, val data: T? = null) {
    val isSuccess: Boolean
        get() = code == 200 && data != null
}
