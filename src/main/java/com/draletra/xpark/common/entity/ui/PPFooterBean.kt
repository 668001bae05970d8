package com.draletra.xpark.common.entity.ui

/**
 * @Description: item底部view 数据
 */
data class PPFooterBean(
    val shipMethod:String,
    val shipAmount:String,
    val payMethod:String
)
