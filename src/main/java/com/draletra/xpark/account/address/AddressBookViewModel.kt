/*
 * Loads the address list through the repository and publishes it together with a page state for
 * the view. Loading starts in init, so the first fetch runs as soon as the view model is created;
 * retry and the activity's refresh call loadAddresses again.
 */
package com.draletra.xpark.account.address

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.AddressBean
import com.draletra.xpark.common.repository.AddressBookRepository
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView

/**
 * 收货地址簿 ViewModel,包含简单 相关数据业务处理逻辑
 */
class AddressBookViewModel : BaseViewModel(), PageStatusView.RetryListener {
    val addressList = MutableLiveData<ArrayList<AddressBean>>()

    init {
        loadAddresses()
    }

    fun loadAddresses() {
        createRepository(AddressBookRepository::class.java).addressBook({
            // An empty result gives EmptyState, any other gives SuccessState.
            state.value = if (it.isEmpty()) PageState.EmptyState else PageState.SuccessState
            addressList.value = it
        }) { code, msg ->
            state.value = PageState.ErrorState(code)
            // An empty list is posted on failure so observers drop the old entries.
            addressList.value = ArrayList()
            handleError(code, msg)
        }
    }

    override fun retry() {
        // LoadingState is set only on retry; the first load from init sets no loading state here.
        state.value = PageState.LoadingState
        loadAddresses()
    }

}
