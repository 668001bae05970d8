/*
 * Pairs an optional list of menu entries with an optional service string.
 */
package com.draletra.xpark.common.entity

data class LeftTabDataBean(val menu: ArrayList<LeftTabMenuBean>?,
                           val service: String?)
