/*
 * Loads one order's details through OrderRepository and spreads the response over several LiveData
 * fields that the screen observes. loadDetails records the request string and moves state from
 * Loading to Success or Error. On success, updateDetails picks between two layouts: a regular
 * order (items plus footer) or an order with pp_orders (ppOrders plus ppFooter). retry re-sends
 * the last stored request, which is how the page's retry action reloads.
 */
package com.draletra.xpark.account.order

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.order.OrderAddressBean
import com.draletra.xpark.common.entity.order.OrderDetailsBean
import com.draletra.xpark.common.entity.order.OrderPPBean
import com.draletra.xpark.common.entity.order.OrderProductBean
import com.draletra.xpark.common.entity.order.ShipmentInfoBean
import com.draletra.xpark.common.entity.order.OrderPayInfoBean
import com.draletra.xpark.common.entity.ui.OrderFooterBean
import com.draletra.xpark.common.entity.ui.PPFooterBean
import com.draletra.xpark.common.utils.PriceUtil
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView

class OrderDetailsViewModel : BaseViewModel(), PageStatusView.RetryListener {
    private val canRepay = MutableLiveData<Boolean>()
    fun getCanRepay(): MutableLiveData<Boolean> {
        return canRepay
    }

    private val shippingAddress = MutableLiveData<OrderAddressBean?>()
    fun getShippingAddress(): MutableLiveData<OrderAddressBean?> {
        return shippingAddress
    }

    private val footer = MutableLiveData<OrderFooterBean>()
    fun getFooter(): MutableLiveData<OrderFooterBean> {
        return footer
    }

    private val items = MutableLiveData<ArrayList<OrderProductBean>?>()
    fun getItems(): MutableLiveData<ArrayList<OrderProductBean>?> {
        return items
    }

    /**
     * A plain field rather than LiveData: it is read on demand and is replaced on each successful
     * load; null until then or when the payment has no payInfo.
     */
    private var payInfo: OrderPayInfoBean? = null
    fun getPayInfo() = payInfo

    private val ppFooter = MutableLiveData<PPFooterBean>()
    fun getPpFooter(): MutableLiveData<PPFooterBean> {
        return ppFooter
    }

    private val ppOrders = MutableLiveData<ArrayList<OrderPPBean>?>()
    fun getPpOrders(): MutableLiveData<ArrayList<OrderPPBean>?> {
        return ppOrders
    }

    /**
     * The last string passed to loadDetails; empty until the first call.
     */
    private var requestData = ""
    fun getRequestData() = requestData

    private val shipmentInfo = MutableLiveData<ArrayList<ShipmentInfoBean>?>()
    fun getShipmentInfo(): MutableLiveData<ArrayList<ShipmentInfoBean>?> {
        return shipmentInfo
    }

    fun loadDetails(questData: String) {
        // Stored before the request so retry can repeat it even if this attempt fails.
        requestData = questData
        state.value = PageState.LoadingState
        createRepository(OrderRepository::class.java).loadOrderDetail(questData, {
            // updateDetails runs before SuccessState is set, so the data is in place when the
            // state changes.
            updateDetails(it)
            state.value = PageState.SuccessState
        }, { error, errorMsg ->
            state.value = PageState.ErrorState(error)
            handleError(error, errorMsg)
        })
    }

    private fun updateDetails(data: OrderDetailsBean) {
        shippingAddress.value = data.shipping_address
        val pp_orders = data.pp_orders
        // Null or empty pp_orders selects the regular layout. Each branch sets only its own pair
        // of LiveData, so values from an earlier load in the other pair stay as they were.
        if (pp_orders.isNullOrEmpty()) {
            items.value = data.items
            // Missing strings become "". shipping_amount is passed twice, once formatted by
            // PriceUtil and once raw.
            footer.value = OrderFooterBean(
                data.increment_id ?: "",
                data.status ?: "",
                data.created_at,
                data.shipping_description ?: "",
                PriceUtil.formatPrice(data.shipping_amount),
                data.payment?.payment_title ?: "",
                data.subtotal ?: "",
                data.shipping_amount ?: "",
                data.discount_amount ?: "",
                data.grand_total ?: ""
            )
        } else {
            ppOrders.value = data.pp_orders
            ppFooter.value = PPFooterBean(
                data.shipping_description ?: "",
                PriceUtil.formatPrice(data.shipping_amount),
                data.payment?.payment_title ?: ""
            )
        }
        payInfo = data.payment?.payInfo
        // Example: canRepay 1 with type "online" gives true; canRepay 1 with a missing type ("")
        // gives false; a null payInfo gives false.
        val paymentType = payInfo?.paymentType ?: ""
        // Repaying is only offered for transfer and online payments
        canRepay.value =
            (payInfo?.canRepay == 1 && listOf("transfer", "online").contains(paymentType))
        shipmentInfo.value = data.shipmentInfo
    }

    override fun retry() {
        loadDetails(requestData)
    }
}
