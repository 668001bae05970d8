/*
 * Describes one payment method and tracks whether the user selected it, telling data-binding
 * observers on each change.
 */
package com.draletra.xpark.common.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenvanix.library.mvvm.BR

data class PayMethodBean(
    val code: String,
    val notes: String,
    val title: String,
    val logo: String,//图标
    val can_checkout: String,//是否可付款
    val redirect_url: String,
    val action_url: String,
) : BaseObservable() {

    @get:Bindable
    @set:Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            // Without this notification, bound views would not redraw when selection changes.
            notifyPropertyChanged(BR.selected)
        }
}
