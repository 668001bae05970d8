package com.draletra.xpark.common.entity.product

/**
 * 商品过滤器的返回的Bean
 */
data class ProductFilterBean(
    val attribute_code: String,
    val attribute_id: String,
    val attribute_label: String,
    val attribute_type: String,
    val options: List<Option>,
    val swatches: Any
)
