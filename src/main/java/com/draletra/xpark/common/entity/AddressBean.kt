/*
 * Holds one customer address read from JSON through Gson field names. It is Serializable so it can
 * be passed between screens, and observable so a data-binding layout can react to the selected
 * flag. The display helpers join region, city, the optional ext_data district and area, and the
 * first street line, separated by spaces. Default flags arrive as strings.
 */
package com.draletra.xpark.common.entity

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.draletra.xpark.common.entity.region.ExtAddress
import java.io.Serializable
import com.zenvanix.library.mvvm.BR

data class AddressBean(
    val id: String,
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("firstname") val firstName: String,
    @SerializedName("lastname") val lastName: String,
    val email: String,
    val telephone: String,
    @SerializedName("country_id") val countryId: String,
    val region: String,
    @SerializedName("region_id") val regionId: String,
    @SerializedName("city_id") val cityId: String?,
    val city: String,
    val street: ArrayList<String>?,
    val postcode: String,
    @SerializedName("is_default_shipping") val isDefaultShipping: String,
    @SerializedName("is_default_billing") val isDefaultBilling: String,
    @SerializedName("is_default") val isDefault: String,
    @SerializedName("customer_address_id") val customerAddressId: String,
    @SerializedName("shipping_method") val shipMethod: String?,
    @SerializedName("ext_data") val extData: ExtAddress?
) : BaseObservable(), Serializable {

    fun address(): String {
        // Missing parts leave empty slots between spaces, and the result always ends with a space.
        // For example, region "A", city "B", no extData and street ["S"] give "A B   S ".
        return "$region $city ${extData?.district ?: ""} ${extData?.area ?: ""} ${if (street.isNullOrEmpty()) "" else street[0]} "
    }

    @get:Bindable
    @set:Bindable
    var selected: Boolean = false
        set(state) {
            field = state
            // Notifying BR.selected makes bound views redraw. Because selected is not a
            // constructor property, equals and hashCode ignore it, and copy resets it to false.
            notifyPropertyChanged(BR.selected)
        }

    fun addressData(): String {
        return "$region $city ${extData?.district ?: ""} ${extData?.area ?: ""}"
    }

    fun defaultAddress(): Boolean {
        // Only the exact string "1" counts as default.
        return isDefault == "1"
    }

    fun name(): String {
        return "$firstName $lastName"
    }

    fun isEffective(): Boolean {
        // Email, telephone and postcode are not checked here.
        if (TextUtils.isEmpty(firstName)
            || TextUtils.isEmpty(lastName)
            || TextUtils.isEmpty(region)
            || TextUtils.isEmpty(city)
            || street.isNullOrEmpty()
        ){
            return false
        }
        return true
    }

    fun streetData(): String {
        // Returns an empty string when street is null or has no entries.
        return street?.let {
            if (it.isEmpty()) {
                ""
            } else {
                it[0]
            }
        } ?: ""
    }


}
