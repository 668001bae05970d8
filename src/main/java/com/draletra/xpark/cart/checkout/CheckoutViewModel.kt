/*
 * Backs the checkout screen: each public action calls a repository with success and error
 * callbacks and publishes the outcome into LiveData fields that the screen observes. checkout
 * loads the cart and payment methods and records the cart's alibaba flag, which later decides how
 * loadShipMethods queries and stores shipping options. Actions that show a spinner leave its
 * dismissal to whichever callback ends the chain, sometimes inside a follow-up call such as
 * refreshCart or reloadPaymentMethods. Every error callback goes through handleError, which logs
 * out and leaves the page on code 101 and shows a toast for anything else.
 */
package com.draletra.xpark.cart.checkout

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.cart.CartRepository
import com.draletra.xpark.cart.dialog.ShipMethodRepository
import com.draletra.xpark.cart.dialog.ShipMethodType
import com.draletra.xpark.common.entity.AddressBean
import com.draletra.xpark.common.entity.ApplyPointsBean
import com.draletra.xpark.common.entity.EasyBuyTermBean
import com.draletra.xpark.common.entity.EasyBuyTermResBean
import com.draletra.xpark.common.entity.ExchangeBean
import com.draletra.xpark.common.entity.PayMethodBean
import com.draletra.xpark.common.entity.ShipMethodBean
import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.entity.order.OrderDetailsBean
import com.draletra.xpark.common.repository.AddressBookRepository
import com.draletra.xpark.common.repository.CouponRepository
import com.draletra.xpark.common.repository.ShipAddressRepository
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView
import com.alibaba.android.arouter.launcher.ARouter

class CheckoutViewModel : BaseViewModel(), PageStatusView.RetryListener {
    /**
     * Three states: null until the first checkout finishes, then true or false for that fetch's
     * outcome.
     */
    val checkoutSuccess = MutableLiveData<Boolean?>(null)
    val cartData = MutableLiveData<CartDataBean>()
    val selectedPayment = MutableLiveData<String>()
    /**
     * Copied from the cart in checkout; until that succeeds it stays null, so loadShipMethods
     * sends an empty type and treats the request as flag-less.
     */
    val alibabaFlag = MutableLiveData<Int>()
    val selectedShipMethod = MutableLiveData<ShipMethodBean?>()
    val payMethods = MutableLiveData<ArrayList<PayMethodBean>>()
    val easyBuyTermResult = MutableLiveData<EasyBuyTermResBean?>()
    val pointsDiscount = MutableLiveData<String>()
    val easyBuyTerm = MutableLiveData<EasyBuyTermBean>()
    val orderDetails = MutableLiveData<OrderDetailsBean>()
    val addressList = MutableLiveData<ArrayList<AddressBean>>()
    val exchangeList = MutableLiveData<ArrayList<ExchangeBean>?>()
    val applyPointsResult = MutableLiveData<ApplyPointsBean?>()
    val payableAmount = MutableLiveData<Double?>()
    val totalAmount = MutableLiveData<String>()
    val orderError = MutableLiveData<String?>()
    /**
     * Set only when chooseShipMethod succeeds, so it always pairs with the method held in
     * selectedShipMethod.
     */
    var shipMethodType: ShipMethodType? = null
    var intlShipMethods: ArrayList<ShipMethodBean>? = null
    var localShipMethods: ArrayList<ShipMethodBean>? = null
    /**
     * Holds the server message only for error code 102; any other failure resets it to an empty
     * string.
     */
    var lastErrorMessage: String = ""
    /**
     * Logged-in users are queried without an address, while guests send addressBean. The result
     * lands in exactly one of the two lists and is not posted to LiveData, so callers read the
     * fields directly.
     */
    fun loadShipMethods(type: ShipMethodType, addressBean: AddressBean) {
        showLoading()
        // Both lists are reset before the request, so after a failure they are empty rather than
        // left over from the previous type.
        intlShipMethods = ArrayList()
        localShipMethods = ArrayList()
        val shipMethodRepository = createRepository(ShipMethodRepository::class.java)
        if (SpCacheUtils.loginStatus) {
            var shipType = ""
            // The type is sent only when the flag is 1; for example, DOMESTIC becomes "domestic".
            // Otherwise an empty string is sent.
            if (alibabaFlag.value != null && alibabaFlag.value == 1) {
                shipType = type.name.lowercase()
            }
            shipMethodRepository.shipMethodList(shipType, { bean: ArrayList<ShipMethodBean> ->
                dismissLoading()
                // DOMESTIC always goes to the local list, and so does any type when the flag is 0.
                // For example, a non-domestic type with a null flag goes to the international
                // list.
                if (type == ShipMethodType.DOMESTIC || (alibabaFlag.value != null && alibabaFlag.value == 0)) {
                    localShipMethods = bean
                } else {
                    intlShipMethods = bean
                }
            }, { errorCode: Int, message: String? ->
                dismissLoading()
                lastErrorMessage = if (errorCode == 102) {
                    message!!
                } else {
                    ""
                }
                // Clearing the selection forces the user to pick a method again after a failed
                // load.
                selectedShipMethod.value = null
                handleError(errorCode, message)
            })
        } else {
            var shipType = ""
            if (alibabaFlag.value != null && alibabaFlag.value == 1) {
                shipType = type.name.lowercase()
            }
            shipMethodRepository.shipMethodList(shipType, addressBean, {
                dismissLoading()
                if (type == ShipMethodType.DOMESTIC || alibabaFlag.value != null && alibabaFlag.value == 0) {
                    localShipMethods = it
                } else {
                    intlShipMethods = it
                }
            }, { errorCode: Int, message: String? ->
                dismissLoading()
                lastErrorMessage = if (errorCode == 102) {
                    message!!
                } else {
                    ""
                }
                selectedShipMethod.value = null
                handleError(errorCode, message)
            })
        }
    }

    override fun handleError(code: Int, message: String?) {
        // 101: log out and go to the login page
        if (code == 101) {
            SpCacheUtils.logout()
            ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
            finishPage()
        } else {
            showToast(message)
        }
    }

    fun loadAddressBook() {
        // Guests have no address book, so nothing is requested and no spinner appears.
        if (!SpCacheUtils.loginStatus) {
            return
        }
        showLoading()
        createRepository(AddressBookRepository::class.java).addressBook({ beans: ArrayList<AddressBean> ->
            dismissLoading()
            addressList.value = beans
        }, { errorCode: Int, message: String? ->
            dismissLoading()
            handleError(errorCode, message)
        })
    }

    fun applyPoints(action: String, exchangeId: String, cartId: String) {
        showLoading()
        // Neither callback dismisses the spinner itself; refreshCart does that on both paths after
        // reloading the cart with the new points state.
        createRepository(PointsRepository::class.java).updatePoints(action, exchangeId, cartId, {
            applyPointsResult.value = it
            refreshCart()
        }, { errorCode, message ->
            applyPointsResult.value = null
            refreshCart()
            handleError(errorCode, message)
        })
    }

    fun updatePayableAmount() {
        val total = totalAmount.value?.toDouble()
        val discount = pointsDiscount.value?.toDouble()
        val payable = if (discount != null) total?.minus(discount) else null
        if (payable != null && payable > 0)
            payableAmount.value = payable
        else payableAmount.value = null
    }

    fun checkout() {
        // Payment methods load in parallel without the spinner, since the page state below drives
        // the full-screen loading view instead.
        loadPaymentMethods()
        state.value = PageState.LoadingState
        createRepository(CartRepository::class.java).fetchCart({ bean: CartDataBean ->
            alibabaFlag.value = bean.is_alibaba_product
            cartData.value = bean
            state.value = PageState.SuccessState
            checkoutSuccess.value = true
        }, { errorCode: Int, message: String? ->
            state.value = PageState.ErrorState(errorCode)
            checkoutSuccess.value = false
            handleError(errorCode, message)
        })
    }

    fun chooseShipAddress(addressId: String) {
        showLoading()
        createRepository(ShipAddressRepository::class.java).setShipAddress(addressId,
            { cartInfo: CartDataBean ->
                cartData.value = cartInfo
                // The spinner stays up here and is dismissed inside reloadPaymentMethods(true)
                // once the methods for the new address arrive. On failure it is dismissed
                // directly.
                reloadPaymentMethods(true)
            }) { errorCode: Int, message: String? ->
            dismissLoading()
            handleError(errorCode, message)
        }
    }

    fun chooseShipMethod(type: ShipMethodType, method: ShipMethodBean) {
        showLoading()
        createRepository(ShipMethodRepository::class.java).submitShipMethod(method.code, {
            dismissLoading()
            // Marks the returned cart so observers can tell that it came from a shipping-method
            // change.
            it.chooseShipMethod = true
            cartData.value = it
            this.shipMethodType = type
            selectedShipMethod.value = method
        }) { errorCode: Int, message: String? ->
            dismissLoading()
            handleError(errorCode, message)
        }
    }

    fun selectEasyBuyTerm(term: EasyBuyTermBean) {
        easyBuyTerm.value = term
    }

    fun choosePayment(method: String) {
        showLoading()
        // Cleared before the request so that no stale method looks selected while the change is
        // pending; on failure it stays empty.
        selectedPayment.value = ""
        createRepository(PaymentRepository::class.java).updatePaymentMethod(method, {
            dismissLoading()
            selectedPayment.value = method
        }) { errorCode: Int, message: String? ->
            dismissLoading()
            handleError(errorCode, message)
        }
    }

    fun requestEasyBuy(loanAmt: String) {
        showLoading()
        createRepository(EasyBuyRepository::class.java).applyEasyBuy(loanAmt, {
            dismissLoading()
            easyBuyTermResult.value = it
        }) { errorCode: Int, message: String? ->
            dismissLoading()
            handleError(errorCode, message)
        }
    }

    fun loadPaymentMethods() {
        createRepository(PaymentRepository::class.java).loadPaymentMethods({
            payMethods.value = it
        }) { errorCode: Int, message: String? ->
            handleError(errorCode, message)
        }
    }

    /**
     * Called from the page status view's retry action; it reruns the whole initial load, including
     * payment methods.
     */
    override fun retry() {
        checkout()
    }

    /**
     * When loading is true, it closes a spinner opened by the caller, as chooseShipAddress does.
     * When false, it leaves any spinner alone.
     */
    fun reloadPaymentMethods(loading: Boolean) {
        createRepository(PaymentRepository::class.java).loadPaymentMethods({
            payMethods.value = it
            if (loading)
                dismissLoading()
        }) { errorCode: Int, message: String? ->
            if (loading)
                dismissLoading()
            handleError(errorCode, message)
        }
    }

    fun placeOrder(payMethod: String) {
        createRepository(CheckoutRepository::class.java).submitPayment(payMethod, {
            orderDetails.value = it
        }) { errorCode: Int, message: String? ->
            orderError.value = message
            handleError(errorCode, message)
        }
    }

    fun placeEasyBuyOrder(payMethod: String) {
        // selectEasyBuyTerm must have run first, because the term's terms, principal and
        // productFeeId are sent as the installment parameters.
        val term = easyBuyTerm.value
        createRepository(CheckoutRepository::class.java).submitInstallment(payMethod,
            term!!.terms,
            term.principal,
            term.productFeeId,
            {
                orderDetails.value = it
            }) { errorCode: Int, message: String? ->
            orderError.value = message
            handleError(errorCode, message)
        }
    }

    fun loadPointsInfo(amount: String, cartId: String) {
        if (!SpCacheUtils.loginStatus) return
        showLoading()
        createRepository(PointsRepository::class.java).convertPoints(amount, cartId, { it ->
            if (it.exchange_list?.isNotEmpty() == true) {
                exchangeList.value = it.exchange_list
            } else {
                exchangeList.value = null
            }
            dismissLoading()
        }, { errorCode, message ->
            dismissLoading()
            handleError(errorCode, message)
        })
    }

    /**
     * Also serves as the spinner-closing step for applyPoints, so it dismisses loading on both
     * success and error.
     */
    fun refreshCart() {
        createRepository(CartRepository::class.java).fetchCart({ bean: CartDataBean ->
            cartData.value = bean
            dismissLoading()
        }, { errorCode: Int, message: String? ->
            handleError(errorCode, message)
            dismissLoading()
        })
    }

    fun removeCoupon() {
        showLoading()
        // The returned cart replaces the current one, and payment methods are then reloaded
        // without the spinner, since the available options can change with the cart total.
        createRepository(CouponRepository::class.java).loadCoupons({ it ->
            dismissLoading()
            cartData.value = it
            loadPaymentMethods()
        }, { errorCode, message ->
            dismissLoading()
            handleError(errorCode, message)
        })
    }
}
