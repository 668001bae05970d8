/*
 * Describes one menu entry by its action, display name and type.
 */
package com.draletra.xpark.common.entity

data class LeftTabMenuBean(val action: String,
                           val name: String,//名称
                           val type: String,//类型
)
