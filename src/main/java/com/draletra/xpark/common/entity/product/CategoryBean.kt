package com.draletra.xpark.common.entity.product

import com.google.gson.annotations.SerializedName

/**
 *  分类
 */
data class CategoryBean(
    @SerializedName("flashsales_recommandation")
    val flashSaleRecommend: ArrayList<ProductItemBean>,
    val items: ArrayList<ProductItemBean>?,
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    val total: Int
)
