package com.draletra.xpark.common.entity.ui

/**
 * @Description: 底部数据
 */
data class OrderFooterBean(
    val orderNumber:String,//订单号
    val orderStatus:String,
    val orderTime:String,
    val shipMethod:String,
    val shipAmount:String,
    val payMethod:String,
    val subtotal:String,
    val shippingAmount:String,
    val discountAmount:String,
    val grandTotal:String
)
