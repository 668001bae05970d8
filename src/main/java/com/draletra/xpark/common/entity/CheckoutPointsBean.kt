/*
 * Gson-mapped holder for the optional exchange_list array of exchange entries.
 */
package com.draletra.xpark.common.entity

import com.google.gson.annotations.SerializedName

data class CheckoutPointsBean(
        @SerializedName("exchange_list")
        val exchange_list: ArrayList<ExchangeBean>?
)
