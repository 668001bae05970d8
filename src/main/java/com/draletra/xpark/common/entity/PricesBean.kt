/*
 * Bundles configured, final, old and promotion prices, each a PriceInfoBean that is null when
 * absent.
 */
package com.draletra.xpark.common.entity

import com.google.gson.annotations.SerializedName

data class PricesBean(
    @SerializedName("configured_price")//配置项价格
    val configuredPrice: PriceInfoBean?,
    @SerializedName("final_price")
    val finalPrice: PriceInfoBean?,
    @SerializedName("old_price")
    val oldPrice: PriceInfoBean?,
    @SerializedName("promotion_price")
    val promotionPrice: PriceInfoBean?,
)
