/*
 * Wraps a response's address list, which may be null.
 */
package com.draletra.xpark.common.entity

data class AddressResBean(val addresses:ArrayList<AddressBean>?)
