/*
 * Serializable record of one product option: attribute code and id, option id, label and value.
 */
package com.draletra.xpark.common.entity

import java.io.Serializable

data class ProductOptionBean(
        val attribute_code:String,
        val attribute_id:Int,
        val label:String,
        val option_id:String,
        val value:String):Serializable
