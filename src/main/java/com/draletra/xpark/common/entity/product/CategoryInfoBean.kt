package com.draletra.xpark.common.entity.product

/**
 *  分类信息
 */
data class CategoryInfoBean(
    val currency_code: String,
    val custom_layout_update: Any,
    val description: Any,
    val display_type: String,
    val extra_info: Any,
    val id: String,
    val image: String,
    val landing_page: Any,
    val meta_description: Any,
    val meta_keywords: Any,
    val meta_title: Any,
    val name: String,
    val promotion_type: String
)
