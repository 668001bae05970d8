/*
 * Describes one exchange option, with Gson mapping snake_case JSON keys onto its fields and a
 * bindable selectedBoolean flag kept apart from the integer selected.
 */
package com.draletra.xpark.common.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.zenvanix.library.mvvm.BR

data class ExchangeBean(
    @SerializedName(value = "exchange_id")
    val exchangeId: String,

    @SerializedName(value = "min_amount")
    val minAmount: Double,

    @SerializedName(value = "formatted_min_amount")
    val formattedMinAmount: String,

    val point: String,

    val worth: String,

    @SerializedName(value = "formatted_worth")
    val formattedWorth: String,
    val selected: Int,

    val description: String,

    val title: String,
): BaseObservable(), Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and nothing here
     * keeps it in step with the integer selected.
     */
    @get:Bindable
    @set:Bindable
    var selectedBoolean:Boolean=false
        set(v){
            field=v
            notifyPropertyChanged(BR.selectedBoolean)
        }
}
