/*
 * Holds one order address read from JSON by Gson, with ext_data mapped to extData, and builds
 * display strings for the recipient's name and a one-line address.
 */
package com.draletra.xpark.common.entity.order

import com.google.gson.annotations.SerializedName
import com.draletra.xpark.common.entity.region.ExtAddress
import java.io.Serializable

/**
 * Serializable, so the whole address can be passed between components as one value.
 */
data class OrderAddressBean(
    val address_type: String,
    val city: String,
    val company: String,
    val country_id: String,
    val customer_address_id: String,
    val customer_id: String,
    val email: String,
    val entity_id: String,
    val fax: String,
    val firstname: String,
    val lastname: String,
    val middlename: Any,
    val parent_id: String,
    val postcode: String,
    val prefix: String,
    val region: String,
    val region_code: String,
    val region_id: String,
    val street: ArrayList<String>?,
    val suffix: String,
    val telephone: String,
    val vat_id: String,
    val vat_is_valid: String,
    val vat_request_date: String,
    val vat_request_id: String,
    val vat_request_success: String,
    @SerializedName("ext_data") val extData: ExtAddress?,
) :
    Serializable {
    fun name(): String {
        return "$firstname $lastname"
    }

    /**
     * Empty parts become empty strings but keep their spaces. For example, region "A", city "B",
     * null extData and street ["C"] give "A B   C " with a trailing space.
     */
    fun address(): String {
        return "$region $city ${if (extData?.district.isNullOrEmpty()) "" else extData?.district} ${
            if (extData?.area.isNullOrEmpty()) "" else extData?.area
        } ${if (street.isNullOrEmpty()) "" else street[0]} "
    }
}
