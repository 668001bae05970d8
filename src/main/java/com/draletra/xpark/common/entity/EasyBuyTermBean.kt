/*
 * Holds one instalment option's figures and adds a data-binding `selected` flag that notifies
 * observers through BR.selected whenever it is assigned.
 */
package com.draletra.xpark.common.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenvanix.library.mvvm.BR

data class EasyBuyTermBean(val productFeeId: String,//分期id
                           val terms: Int,//期数
                           val totalAmount: Float,//全部金额
                           val principal: Int,//本金
                           val interest: Float,//利息费用
                           val recPerTerm: Float,//每期还款
                           val agreement: String,
):BaseObservable() {
                               /**
                                * Declared outside the constructor, so equals, hashCode and copy
                                * ignore it, and a copied bean starts unselected.
                                */
                               @get:Bindable
                               @set:Bindable
                               var selected:Boolean=false
                                set(v){
                                    field=v
                                    // Fires on every assignment, even when the value is unchanged.
                                    notifyPropertyChanged(BR.selected)
                                }
}
