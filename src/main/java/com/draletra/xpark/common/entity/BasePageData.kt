/*
 * One page of results: nullable items plus the page number, page_size and total count.
 */
package com.draletra.xpark.common.entity

import com.google.gson.annotations.SerializedName

data class BasePageData<DATA>(
        val items : ArrayList<DATA>?,
        val page:Int,
        @SerializedName("page_size") val pageSize:Int,
        val total :Int
)
