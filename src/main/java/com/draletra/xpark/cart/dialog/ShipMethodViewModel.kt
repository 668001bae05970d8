/*
 * Declares only an untyped MutableLiveData on top of BaseViewModel.
 */
package com.draletra.xpark.cart.dialog

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.viewmodel.BaseViewModel

class ShipMethodViewModel: BaseViewModel() {

    val liveData = MutableLiveData<Any>()

}
