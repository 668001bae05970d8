/*
 * One page of coupon offers with the my_points balance and page, page_size and total counts for
 * paging.
 */
package com.draletra.xpark.common.entity

import com.google.gson.annotations.SerializedName

data class CouponExchangeDataBean(
        val items: ArrayList<CouponExchangeBean>?,
        @SerializedName("my_points")
        val myPoints: String?,
        val page: Int,
        @SerializedName("page_size")
        val pageSize: Int,
        val total: Int
)
