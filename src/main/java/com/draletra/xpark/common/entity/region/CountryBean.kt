/*
 * Country record holding its RegionBean entries in a mutable, nullable list. It has no defaults or
 * isValid check.
 */
package com.draletra.xpark.common.entity.region

import java.io.Serializable
import java.util.ArrayList

data class CountryBean(
    val id: String,
    val name: String,
    var region: ArrayList<RegionBean>?,
) : IRegion(), Serializable {

    override fun name(): String = name
}
