/*
 * Groups a shipment's logistics number, method, status, products and tracking events with an
 * expanded flag that data-binding layouts can observe and set.
 */
package com.draletra.xpark.common.entity.order

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenvanix.library.mvvm.BR
import java.io.Serializable
import java.util.ArrayList

data class ShipmentInfoBean(
    val logistics_no: String,
    val method: String,
    val pp_status: String,
    val products: ArrayList<ShipProductBean>,
    val shipment_id: String,
    val track_info: ArrayList<TrackInfoBean>
):BaseObservable(), Serializable{
    /**
     * Declared outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * it.
     */
    @get:Bindable
    @set:Bindable
    var expanded: Boolean = false
        set(value) {
            field = value
            // Tells bound views to re-read expanded; without this they keep showing the old state.
            notifyPropertyChanged(BR.expanded)
        }
}
