/*
 * Generic response envelope: a numeric code, an optional msg, and a DATA payload under list.
 */
package com.draletra.xpark.common.entity

data class BaseListResData<DATA>(
        val code:Int,
        val msg:String?,
        val list: DATA
)
