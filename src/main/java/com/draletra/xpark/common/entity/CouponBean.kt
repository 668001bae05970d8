/*
 * Coupon record for data binding, with an observable selection flag and a formatted validity
 * range.
 */
package com.draletra.xpark.common.entity

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenvanix.library.mvvm.BR

data class CouponBean(
        val code: String,
        val customer_id: String,
        val description: String,
        val discount_amount: String,
        val from_date: String,
        val id: String,
        val is_active: String,
        val is_used: String,
        val name: String,
        val need_point: String,
        val rule_id: String,
        val to_date: String,
        val expired: String?
):BaseObservable(){
    @get:Bindable
    @set:Bindable
    var selected:Boolean = false
        set(value) {
            field=value
            notifyPropertyChanged(BR.selected)
        }

    /**
     * Gives "from  to" with two spaces; an empty to_date leaves "from ", and both empty give "".
     */
    fun inDateRange():String{
        return if(!TextUtils.isEmpty(from_date)||!TextUtils.isEmpty(to_date)){
            from_date+" "+ (if(TextUtils.isEmpty(to_date))"" else " $to_date")
        }else ""

    }
}
