/*
 * Base for the region beans that adds a data-binding observable selected flag and requires each
 * subclass to supply a display name.
 */
package com.draletra.xpark.common.entity.region

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.zenvanix.library.mvvm.BR

abstract class IRegion : BaseObservable() {

    /**
     * The flag is declared outside the data class constructors, so it takes no part in their
     * equals, hashCode or toString.
     */
    @get:Bindable
    @set:Bindable
    var selected = false
        set(value) {
            field = value
            // Without this notification, bound views would not see selection changes.
            notifyPropertyChanged(BR.selected)
        }

    abstract fun name(): String
}
