/*
 * Serializable shipping method record with fixed constructor fields, plus an observable selected
 * flag that data binding can read and write.
 */
package com.draletra.xpark.common.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable
import com.zenvanix.library.mvvm.BR

/**
 * 类名:ShipMethodBean
 * 描述:配送方式对象
 */
data class ShipMethodBean(
    val code: String,
    val group: String,
    val method_description: String,
    val method_title: String,
    val notes: String,
    val price: String
) : BaseObservable(), Serializable {

    @get:Bindable
    @set:Bindable
    var selected = false
        set(value) {
            field = value
            // Tells bound views to refresh; setting the same value again still sends a
            // notification.
            notifyPropertyChanged(BR.selected)
        }
}
