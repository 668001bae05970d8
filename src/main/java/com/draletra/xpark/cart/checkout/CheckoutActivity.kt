/*
 * Drives the checkout screen. On start it asks the view model for the cart, then reacts to the
 * view model's LiveData streams to fill the address, shipping, payment-method, coin-exchange and
 * installment-loan sections. When an order result arrives it routes to a result or payment screen.
 * Click handlers wired in initView mostly call view-model methods, and their results come back
 * through the observers registered in addViewModelObserve rather than as return values. Loan state
 * is split between view-model values (pointsDiscount, easyBuyTerm, payableAmount,
 * easyBuyTermResult), the remarkInput field and the price sub-total list, and
 * clearLoanFields/resetForm wipe these together. Flags written to SpCacheUtils here (isBuyNow,
 * isPickUp, region, city) are cleared again in onDestroy.
 */
package com.draletra.xpark.cart.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.adapter.CheckoutProductAdapter
import com.draletra.xpark.cart.adapter.EasyBuyTermAdapter
import com.draletra.xpark.cart.adapter.PayMethodAdapter
import com.draletra.xpark.cart.databinding.ActivityCheckoutBinding
import com.draletra.xpark.cart.dialog.SelectAddressDialog
import com.draletra.xpark.cart.dialog.SelectCoinsDialog
import com.draletra.xpark.cart.dialog.SelectShipMethodDialog
import com.draletra.xpark.cart.dialog.ShipMethodType
import com.draletra.xpark.common.adapter.PriceInfoAdapter
import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.entity.cart.CartInfoBean
import com.draletra.xpark.common.entity.cart.CartItemBean
import com.draletra.xpark.common.entity.cart.SubTotalBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.PriceUtil
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.common.view.BaseActivity
import java.text.DecimalFormat
import java.text.ParseException
import java.util.regex.Pattern
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import unnamed.AppUtils2
import unnamed.CartStatusEvent
import unnamed.ImmersiveBarHelper
import unnamed.RefreshCartEvent
import unnamed.whenTrue

/**
 * 选择支付页面
 */

@Route(path = "/cart/CheckoutActivity")
class CheckoutActivity : BaseActivity<ActivityCheckoutBinding>() {
    //viewModel
    private val viewModel: CheckoutViewModel by lazy { createViewModel(CheckoutViewModel::class.java) }

    //支持选择支付方式列表适配器
    private val payAdapter by lazy { PayMethodAdapter() }

    //支付期限列适配器
    private val easyBuyTermAdapter by lazy { EasyBuyTermAdapter() }

    //产品适配器
    private val productAdapter by lazy { CheckoutProductAdapter() }

    //价格信息适配器
    private val priceAdapter by lazy { PriceInfoAdapter() }

    // 当前购物车数据
    private var cartData: CartDataBean? = null
    /**
     * Flattened copy of the cart items (name, product id, price, qty, sku), rebuilt on each
     * bindCartData; analytics calls in this class are skipped while it is empty.
     */
    private val cartInfoList = ArrayList<CartInfoBean>()

    /**
     * Set from cart_id whenever a cart is bound; the coin-exchange handlers read it with !!, so
     * they expect a cart to have loaded first.
     */
    private var cartId: String? = null//购物车 id

    private val self by lazy { this@CheckoutActivity }

    // 初始化loanAmountValid为true
    private var loanAmountValid = true

    /**
     * Every observer is tied to this activity's lifecycle, so values are delivered only while it
     * is at least started and observation ends when it is destroyed.
     */
    override fun addViewModelObserve() {
        // 购物车数据
        viewModel.cartData.observe(this) {
            // Null emissions are ignored so that a cleared value never unbinds the current cart.
            it ?: return@observe
            bindCartData(it)
        }

        // 地址列表
        viewModel.addressList.observe(this) {
            it ?: return@observe
            // A new full-screen address picker is shown for every non-null list emitted, which
            // happens after loadAddressBook is called for logged-in users.
            val dialog = SelectAddressDialog()
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullScreen)
            val bundle = Bundle()
            // Marks the entry whose id equals the bound address's customerAddressId so the dialog
            // opens with it chosen; with no bound address the id compared is "", so only an entry
            // with an empty id could match.
            it.find { item -> item.id == binding.address?.customerAddressId ?: "" }?.selected =
                true
            bundle.putSerializable("DATA", it)
            dialog.arguments = bundle
            // The picked address is handed to the view model by id only; the screen updates when
            // the view model emits again.
            dialog.setListener {
                viewModel.chooseShipAddress(it.id)
            }
            dialog.show(supportFragmentManager, "AddressDialog")
        }

        // 已选取的运送方式
        viewModel.selectedShipMethod.observe(this) {
            // shipMethodType is read when the value arrives, so the emitted method lands in the
            // international or domestic binding according to the type current at that moment.
            if (viewModel.shipMethodType == ShipMethodType.INTERNATIONAL) {
                binding.intlShipMethod = it
            } else {
                binding.domesticShipMethod = it
            }

            if (cartInfoList.size > 0) {
                // Progress step 3 (ship method chosen); steps 2, 4 and 5 are sent on address bind,
                // payment selection and pay click.
                GAUtils.gaCheckoutProgress(
                    self,
                    3,
                    getGrandTotal(cartData),
                    cartData?.cart?.items,
                    "APP_CHECKOUT"
                )
            }
        }

        // 支付方式列表
        viewModel.payMethods.observe(this) {
            // Carries the adapter's current selection over to the new list by code, so a reload
            // keeps the user's choice; if no method in the new list has that code, none is marked.
            val selectMethod = it?.find { method -> method.code == payAdapter.selectedCode }
            selectMethod?.selected = true
            payAdapter.setList(it)
        }

        // RP列表
        viewModel.exchangeList.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Shows the exchange the server marks as selected (selected == 1), falling back to
                // the first one; a null or empty list clears the binding.
                binding.exchange = (it.find { item -> item.selected == 1 } ?: it[0])
            } else {
                binding.exchange = null
            }
        }

        // EasyBuy期限
        viewModel.easyBuyTermResult.observe(this) {
            if (null != it) {
                // A non-null term result shows the installment section and its schedule rows; a
                // null result leaves the section as it is.
                binding.easyBuyLayout.visibility = View.VISIBLE
                easyBuyTermAdapter.setList(it.scheduleList)
                // 返回的贷款额度与当前额度不一致时，以返回的额度为准
                if (it.loanAmount.toString() != viewModel.pointsDiscount.value) {
                    applyLoanAmount(it.loanAmount.toString())
                    viewModel.pointsDiscount.value = it.loanAmount.toString()
                }
            }
        }

        // 选择的付款方式
        viewModel.selectedPayment.observe(this) {
            // Empty or null selections are ignored, which also covers the value being cleared.
            if (TextUtils.isEmpty(it)) {
                return@observe
            }
            // Without a bound address the selection is not reflected in the adapter; the user only
            // gets a toast.
            if (binding.address == null) {
                showToast(R.string.Checkout_ShipAddressTips)
                return@observe
            }
            if (cartInfoList.size > 0) {
                GAUtils.gaCheckoutProgress(
                    this,
                    4,
                    getGrandTotal(cartData),
                    cartData?.cart?.items,
                    "APP_CHECKOUT"
                )
            }

            // Choosing "easybuy" fetches the terms with an amount of "0". Any other method hides
            // the installment section. Both paths reset the form, so switching payment discards a
            // typed loan amount and the loan/COD price rows.
            if (it == "easybuy") {
                viewModel.requestEasyBuy("0")
                resetForm()
            } else {
                binding.easyBuyLayout.visibility = View.GONE
                resetForm()
            }
            // Runs after validation, so the adapter highlight only follows selections that passed
            // the address check.
            payAdapter.selectPayMethod(it!!)
        }

        // 已选取的EasyBuy期限
        viewModel.easyBuyTerm.observe(this) {
            // Highlights the term by productFeeId; a term with an empty id is not highlighted.
            if (null != it && !TextUtils.isEmpty(it.productFeeId)
            ) {
                easyBuyTermAdapter.selectTerm(it.productFeeId)
            }
        }

        // 下单结果，根据支付类型跳转
        viewModel.orderDetails.observe(this) {
            // Order result: optionally navigates by payment type, then always clears the cached
            // mask id where applicable, posts cart events and closes this screen.
            if (null == it) {
                return@observe
            }
            // Only a response with payInfo navigates; without it the screen still posts the events
            // below and finishes.
            if (it.payment?.payInfo != null) {
                //gtm 购买数据聚合
                if (cartInfoList.size > 0) {
                    GAUtils.gaPurchase(self, it, "APP_CHECKOUT")
                    AthenaUtil.eventPayResult(
                        it.order_id,
                        it.payment?.payInfo?.paymentType,
                        "APP_CHECKOUT"
                    )
                }
                // Logged-in users identify the order by order_id, guests by protect_code.
                val orderId = if (SpCacheUtils.loginStatus) it.order_id else it.protect_code

                // Dispatches on paymentType; any value other than online, offline or transfer
                // navigates nowhere but still finishes the screen.
                when (it.payment?.payInfo!!.paymentType) {
                    // 线上支付
                    "online" -> {
                        // 易购宝支付
                        if (it.payment?.payment_title == "EASYBUY") {
                            // A payment_title of "EASYBUY" opens the result screen directly,
                            // whether or not the user is logged in.
                            ARouter.getInstance().build("/cart/PayResultActivity")
                                .withString("DATA", orderId).withBoolean("TYPE", true).navigation()
                        } else {
                            if (SpCacheUtils.loginStatus) {
                                // Logged-in online payment opens the result screen first and then
                                // the payment link through AppUtils2.openUrl, so the result screen
                                // is underneath when the user returns.
                                ARouter.getInstance().build("/cart/PayResultActivity")
                                    .withString("DATA", orderId).withBoolean("TYPE", true)
                                    .navigation()

                                AppUtils2.openUrl(
                                    this,
                                    it.payment?.payInfo!!.link
                                )
                            } else {
                                // Guests go to order details instead, with the payment link passed
                                // as LINK.
                                ARouter.getInstance().build("/account/OrderDetailsActivity")
                                    .withString("DATA", orderId)
                                    .withString("LINK", it.payment?.payInfo!!.link)
                                    .withBoolean("IS_CHECKOUT", true).withBoolean("TYPE", true)
                                    .navigation()
                            }
                        }
                    }
                    // 线下支付
                    "offline" -> {
                        if (SpCacheUtils.loginStatus) {
                            ARouter.getInstance().build("/cart/PayResultActivity")
                                .withString("DATA", orderId).withBoolean("TYPE", true).navigation()
                        } else {
                            ARouter.getInstance().build("/account/OrderDetailsActivity")
                                .withSerializable("DATA", orderId)
                                .withBoolean("IS_CHECKOUT", true).withBoolean("TYPE", true)
                                .navigation()
                        }
                    }
                    // 转账支付
                    "transfer" -> {
                        // Transfer payments open the M-Pesa payment screen with the whole payInfo
                        // as CONTENT.
                        ARouter.getInstance().build("/cart/PaymentMpesaActivity").withString("DATA", orderId)
                            .withSerializable("CONTENT", it.payment?.payInfo!!).navigation()
                    }
                }

            }
            // maskId is cleared unless both isBuyNow and isPickUp are true.
            if (!SpCacheUtils.isBuyNow || !SpCacheUtils.isPickUp) {
                SpCacheUtils.maskId = ""
            }
            // 通知购物车状态更新
            EventBus.getDefault().post(CartStatusEvent(SpCacheUtils.isBuyNow))
            // 刷新购物车需要更新购物车列表
            EventBus.getDefault().post(RefreshCartEvent())
            // Closing here also triggers onDestroy, which posts another refresh when isBuyNow is
            // set and resets both flags.
            finish()
        }

        // 订单请求报错
        viewModel.orderError.observe(this) {
            it ?: return@observe
            // On an order error the loading overlay is swapped back for the form so the user can
            // retry.
            stopLoading()
        }
    }

    /**
     * Percentage shown on the loading bar; stopLoading resets it to 0.
     */
    private var progress = 0
    /**
     * Runs for up to 100 s with a 25 ms tick (about 4000 ticks). While the overlay is visible,
     * each tick shows the current value and then adds 1. The bar climbs freely to 80 in about 80
     * ticks (roughly 2 s), then holds at 80 until orderDetails has a value.
     */
    private val loadingTimer = object : CountDownTimer(100 * 1000L, 25) {
        override fun onTick(millisUntilFinished: Long) {
            if (binding.shipLayout.visibility == View.VISIBLE) {
                binding.progressBar.setProgressPercentage(progress.toDouble())
                if (progress < 80) {
                    updateProgress(progress + 1)
                } else if (viewModel.orderDetails.value != null) {
                    updateProgress(progress + 1)
                }
            }
        }

        // Nothing happens when the 100 s run ends; the bar stays at its last value.
        override fun onFinish() {

        }
    }

    private fun updateProgress(progress: Int) {
        this.progress = progress
    }

    /**
     * Logged-in users get the address-book picker through the addressList observer. Guests open
     * the edit screen with request code 101, whose result arrives in onActivityResult as new cart
     * data.
     */
    private fun onAddressEditClick(v: View) {
        SpCacheUtils.regionMode = "2"
        // 地址选择页面
        if (SpCacheUtils.loginStatus) {
            viewModel.loadAddressBook()
        } else {
            ARouter.getInstance().build("/account/AddressEditActivity")
                .withSerializable("DATA", binding.address)
                .withBoolean("TYPE", true).navigation(this, 101)
        }
    }

    /**
     * Needs a bound address and already-loaded domestic methods. If none are loaded, the view
     * model's last error is shown when there is one, otherwise the tap does nothing.
     */
    private fun onDomesticShipClick(v: View) {
        AthenaUtil.eventLogistics("APP_CHECKOUT")
        if (binding.address == null) {
            showToast(R.string.Checkout_ShipAddressTips)
            return
        }
        if (viewModel.localShipMethods.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(viewModel.lastErrorMessage)) {
                showToast(viewModel.lastErrorMessage)
            }
            return
        }
        // The dialog takes 1 only when the view model's alibabaFlag is exactly 1, and 0 for null
        // or any other value.
        val alibabaType = if (viewModel.alibabaFlag.value == 1) 1 else 0
        val dialog = SelectShipMethodDialog(alibabaType, ShipMethodType.DOMESTIC)
        val bundle = Bundle()
        bundle.putSerializable("DATA", viewModel.localShipMethods)
        // The current domestic choice goes in as CONTENT so the dialog can show it as selected.
        bundle.putSerializable("CONTENT", binding.domesticShipMethod)
        dialog.arguments = bundle
        dialog.setSelectListener {
            viewModel.chooseShipMethod(ShipMethodType.DOMESTIC, it)
        }
        dialog.show(supportFragmentManager, "ShipMethodDialog")
    }

    /**
     * Request code 101 returns updated cart data, which onActivityResult applies after resetting
     * the form.
     */
    private fun onCouponClick(v: View) {
        // 优惠券页面
        ARouter.getInstance().build("/cart/UseCouponActivity")
            .withString("DATA", binding.coupon?.name ?: "")
            .navigation(this@CheckoutActivity, 101)
    }

    /**
     * Does nothing without an applied coupon; the removal analytics event is sent before the view
     * model is asked to remove it.
     */
    private fun onCouponRemoveClick(v: View) {
        //优惠券
        if (binding.coupon == null) {
            return
        }
        //GTM  Remove Coupon 移除优惠券
        GAUtils.gaUseCoupon(
            this@CheckoutActivity,
            binding.coupon?.code,
            "COUPON_REMOVE",
            "APP_CHECKOUT"
        )
        viewModel.removeCoupon()
    }

    /**
     * Compares the switch with the server's selected flag, so only a real change sends "apply" or
     * "remove"; setting the switch to a state that already matches sends nothing.
     */
    private fun onExchangeCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        val exchange = binding.exchange ?: return
        if (isChecked) {
            // 目前是关闭的，需要打开
            if (exchange.selected != 1) {
                viewModel.applyPoints("apply", exchange.exchangeId, cartId!!)
            }
        } else {
            // 目前是打开的，需要关掉
            if (exchange.selected == 1) {
                viewModel.applyPoints("remove", exchange.exchangeId, cartId!!)
            }
        }
    }

    private fun onCoinsClick(v: View) {
        // Before serializing, each exchange's selectedBoolean is synced from its server selected
        // flag so the dialog opens with the current choice marked.
        val dialog = SelectCoinsDialog()
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullScreen)
        val bundle = Bundle()
        viewModel.exchangeList.value?.forEach {
            it.selectedBoolean = it.selected == 1
        }
        bundle.putSerializable("DATA", viewModel.exchangeList.value)
        dialog.arguments = bundle
        dialog.setListener {
            // The dialog can only apply an exchange; removal goes through the switch.
            viewModel.applyPoints("apply", it.exchangeId, cartId!!)
        }
        dialog.show(supportFragmentManager, "CoinsDialog")
    }

    private fun onInternationalShipClick(v: View) {
        AthenaUtil.eventLogistics("APP_CHECKOUT")
        if (binding.address == null) {
            showToast(R.string.Checkout_ShipAddressTips)
            return
        }
        if (viewModel.intlShipMethods.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(viewModel.lastErrorMessage)) {
                showToast(viewModel.lastErrorMessage)
            }
            return
        }
        val alibabaType = if (viewModel.alibabaFlag.value == 1) 1 else 0
        val dialog = SelectShipMethodDialog(alibabaType, ShipMethodType.INTERNATIONAL)
        val bundle = Bundle()
        bundle.putSerializable("DATA", viewModel.intlShipMethods)
        bundle.putSerializable("CONTENT", binding.intlShipMethod)
        dialog.arguments = bundle
        dialog.setSelectListener {
            viewModel.chooseShipMethod(ShipMethodType.INTERNATIONAL, it)
        }
        dialog.show(supportFragmentManager, "ShipMethodDialog")
    }

    /**
     * Checks run in order and stop at the first failure. First a ship method (international when
     * that type is active, domestic in every case), then a payment method. For "easybuy" it then
     * needs a committed amount, a term, the agreement checkbox and an amount in the field that
     * matches the committed one.
     */
    private fun onPayClick(v: View) {
        if (viewModel.shipMethodType == ShipMethodType.INTERNATIONAL && binding.intlShipMethod == null) {
            showToast(R.string.Checkout_MethodShipTips)
            return
        }
        if (binding.domesticShipMethod == null) {
            showToast(R.string.Checkout_MethodShipTips)
            return
        }
        val selectedPayments = payAdapter.data.filter { it.selected }
        if (selectedPayments.isEmpty()) {
            showToast(R.string.Checkout_MethodPayTips)
            return
        }
        if (selectedPayments[0].code == "easybuy") {
            val loanAmount = viewModel.pointsDiscount.value
            if (loanAmount.isNullOrEmpty()) {
                showToast(R.string.Checkout_MethodLoanAmountTips)
                return
            }
            if (viewModel.easyBuyTerm.value == null) {
                showToast(R.string.Checkout_MethodLoanTermTips)
                return
            }
            if (!binding.selectAllCheckBox.isChecked) {
                showToast(R.string.Checkout_MethodLoanAgreementTips)
                return
            }

            // 校验用户最后输入的贷款金额是否已经提交到后台了，如果没有提交，则提示用户
            val currentAmount = binding.remarkInput.text.toString().replace("[^\\d]".toRegex(), "")
            // For example, the field shows "12,000", which becomes "12000" after stripping and
            // matches pointsDiscount "12000". If the user edited the field without pressing Enter,
            // the two differ and the order is blocked.
            if (currentAmount != viewModel.pointsDiscount.value) {
                showToast(R.string.Loan_Amount_Incorrect)
                return
            }

            // The overlay stays until orderError hides it or orderDetails finishes the screen.
            startLoading()
            viewModel.placeEasyBuyOrder(selectedPayments[0].code)
        } else {
            startLoading()
            viewModel.placeOrder(selectedPayments[0].code)
        }
        // Step 5 is logged only when validation passed and an order request was sent.
        if (cartInfoList.size > 0) {
            GAUtils.gaCheckoutProgress(
                this,
                5,
                getGrandTotal(cartData),
                cartData?.cart?.items,
                "APP_CHECKOUT"
            )
        }
    }

    /**
     * Every tap is logged, but tapping the method already selected changes nothing. Guests tapping
     * "easybuy" are sent to login with request code 102 instead of selecting it.
     */
    private fun onPayMethodItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (cartInfoList.size > 0) {
            AthenaUtil.eventPayMethod(
                Gson().toJson(cartInfoList),
                "APP_CHECKOUT"
            )
        }
        if (!payAdapter.data[position].selected) {
            // 未登录时无法选择 easybuy ,提示未登录
            if (payAdapter.data[position].code == "easybuy" && !SpCacheUtils.loginStatus) {
                showToast(R.string.Easybuy_Login)
                ARouter.getInstance()
                    .build("/account/infinixLoginActivity")
                    .navigation(this, 102)
            } else {
                viewModel.choosePayment(payAdapter.data[position].code)
            }
        }
    }

    /**
     * Only an Enter key-down is handled and consumed (returns true). Other keys return false so
     * normal typing still goes through.
     */
    private fun onLoanAmountKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.remarkInput.windowToken, 0)

                // 验证是否合法输入
                val alertState = binding.remarkInput.text.toString().contains("\\d+".toRegex())
                // Enter is consumed without further checks until easyBuyTermResult is loaded.
                val startQuota = viewModel.easyBuyTermResult.value?.minLoanLmt ?: return true
                // If no term result has been loaded yet, Enter is consumed without validating or
                // committing anything.
                val limitQuota = viewModel.easyBuyTermResult.value?.maxLoanLmt ?: return true

                // Bad input sets loanAmountValid to false, which makes onLoanTermItemClick show
                // the "change amount" message instead of the "enter amount" one.
                if (binding.remarkInput.text.toString().isEmpty() || !alertState) {
                    showToast(getString(R.string.Loan_Amount_Incorrect))
                    loanAmountValid = false
                } else {
                    // 去掉千分位及非数字字符
                    val textRemark =
                        binding.remarkInput.text.toString().replace(",", "")
                            .replace("[^\\d]".toRegex(), "")

                    // 校验范围
                    val amount = textRemark.toLongOrNull()
                    // Example: "12,500" becomes 12500. It is committed only if minLoanLmt ≤ 12500
                    // ≤ maxLoanLmt; an overflowing digit string makes toLongOrNull return null and
                    // is rejected.
                    if (amount != null && amount >= startQuota && amount <= limitQuota) {
                        applyLoanAmount(textRemark)
                        // 重新计算应付金额
                        viewModel.updatePayableAmount()
                    } else {
                        showToast(getString(R.string.Loan_Amount_Incorrect))
                        loanAmountValid = false
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * A term can be picked only after an amount has been committed. Picking a term that is not yet
     * selected writes its principal into the field, which the TextWatcher then reformats, and
     * hands the term to the view model.
     */
    private fun onLoanTermItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (viewModel.pointsDiscount.value.isNullOrEmpty()) {
            if (loanAmountValid) {
                showToast(getString(R.string.Checkout_MethodLoanAmountTips))
            } else {
                showToast(getString(R.string.Loan_Amount_Incorrect_Change))
            }
            return
        }

        if (!easyBuyTermAdapter.data[position].selected) {
            binding.remarkInput.setText(easyBuyTermAdapter.data[position].principal.toString())
            viewModel.selectEasyBuyTerm(easyBuyTermAdapter.data[position])
        }
    }

    /**
     * selectAllCheckBox acts as the loan-agreement box that onPayClick requires. Checking it with
     * a term and payable amount puts a "cod" row at index 1 of the sub-total list: a list of size
     * 1 becomes [existing, cod], and a longer list has index 1 replaced. Unchecking hides
     * addressText and removes index 1. Programmatic unchecks in clearLoanFields and resetForm run
     * this handler too.
     */
    private fun onCodCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        // cod 选择操作
        val priceInfo =  priceAdapter.subTotalAdapter.data
        if (isChecked) {
            if (viewModel.easyBuyTerm.value == null) {
                showToast(R.string.Loan_Terms_AgreeAlert)
                // Unchecking here runs this handler again with isChecked false, removing the COD
                // row and hiding the address text.
                binding.selectAllCheckBox.isChecked = false
            } else {
                if (viewModel.payableAmount.value != null) {
                    if (viewModel.payableAmount.value != null && binding.selectAllCheckBox.isChecked) {
                        binding.addressText.visibility = View.VISIBLE
                    }
                    // 更新核心数据模型
                    val priceModel = SubTotalBean(
                        "cod",
                        "COD",
                        viewModel.payableAmount.value.toString()
                    )

                    // 第二项为 COD
                    if (priceInfo.size < 2) {
                        priceAdapter.subTotalAdapter.addData(1, priceModel) // 添加第二项 COD
                    } else {
                        priceAdapter.subTotalAdapter.setData(1, priceModel) // 更新已有但非首项目
                    }
                }
            }
        } else {
            binding.addressText.visibility = View.GONE
            // 删除 COD 项
            priceAdapter.subTotalAdapter.removeAt(1)
        }
    }

    private fun onAgreementClick(v: View) {
        // 打开贷款协议
        if (viewModel.easyBuyTerm.value?.agreement != null) {
            // The agreement URL is dispatched with the "inside" type; without a term, or with a
            // term that has no agreement, only a tip is shown.
            XparkUtils.dispatchUrlType(this, "inside", viewModel.easyBuyTerm.value?.agreement!!, "", "raw-data")
        } else {
            showToast(R.string.Easybuy_AgreementTips)
        }
    }

    /**
     * Applies a cart: stores it, rebuilds cartInfoList, handles the shipping address, coupon,
     * product list and price rows, and finally asks for points info based on the subtotal.
     */
    private fun bindCartData(cartData: CartDataBean?) {
        this.cartData = cartData
        var items: ArrayList<CartItemBean>? = null
        val cartBean = cartData?.cart
        if (cartBean != null) {
            items = cartBean.items
        }

        // GA ProductListImpression 传送数据到 GTM 统计
        items?.run {
            GAUtils.gaShowCheckOut(
                this@CheckoutActivity,
                getGrandTotal(cartData),
                items,
                "APP_CHECKOUT"
            )
            buildCartInfoList(items)
        }

        // 地址的处理
        cartData?.shipping_address?.let {
            // Only an address reporting isEffective() is bound. Ship methods are fetched only when
            // the cart says none has been chosen, and international ones only when alibabaFlag is
            // 1.
            whenTrue(it.isEffective()) {
                //没有配送方式数据执行查询
                if (!cartData.chooseShipMethod) {
                    if (viewModel.alibabaFlag.value == 1) {
                        viewModel.loadShipMethods(
                            ShipMethodType.INTERNATIONAL,
                            cartData.shipping_address!!
                        )
                    }
                    viewModel.loadShipMethods(
                        ShipMethodType.DOMESTIC,
                        cartData.shipping_address!!
                    )
                }

                binding.address = cartData.shipping_address
                // The address's region and city are cached in SpCacheUtils; district and area are
                // cached only when extData has a district.
                SpCacheUtils.region = RegionBean(
                    cartData.shipping_address!!.regionId,
                    name = cartData.shipping_address!!.region
                )
                SpCacheUtils.city = CityBean(
                    cartData.shipping_address!!.cityId ?: "",
                    cartData.shipping_address!!.city
                )

                val areaExtBean = cartData.shipping_address!!.extData
                if (areaExtBean?.district != null) {
                    SpCacheUtils.district = DistrictBean(
                        areaExtBean.districtId ?: "",
                        areaExtBean.district ?: ""
                    )
                    SpCacheUtils.area = AreaBean(
                        areaExtBean.areaId ?: "",
                        areaExtBean.area ?: ""
                    )
                }

                //GA 检测用户已选择地址
                if (cartData.cart?.items != null) {
                    GAUtils.gaCheckoutProgress(
                        self,
                        2,
                        getGrandTotal(cartData),
                        cartData.cart?.items,
                        "APP_CHECKOUT"
                    )
                }
            }
        }

        //优惠券
        binding.coupon = cartData?.coupon

        // With no cart there is nothing more to bind, so the view model's loading indicator is
        // dismissed here.
        if (cartData?.cart == null) viewModel.dismissLoading()

        // 商品列表
        cartData?.cart?.let {
            productAdapter.setList(it.items)
            //Payment info
            priceAdapter.setList(
                it.totals?.filter { totalBean ->
                    ((totalBean.code != "grand_total" && (totalBean.value == "0" || totalBean.value == "0.0000" || totalBean.value == "0.00"))).not()
                }
            )
            //Pay Easyloan
            var totalStr = it.totals?.find { bean -> bean.code == "grand_total" }?.value ?: "0"
            viewModel.totalAmount.value = totalStr
            binding.finalPriceText.text = PriceUtil.formatPrice(totalStr)

            cartId = cartData.cart_id
            // 无 subtotal 项时为 "0"
            val subTotalBean = it.totals?.find { bean -> bean.code == "subtotal" }
            // The loan base is the subtotal value, falling back to the grand total when that value
            // is null or empty; with no subtotal row it is "0". For example, subtotal "1500" leads
            // to loadPointsInfo("1500", cart_id).
            val subTotal = if (subTotalBean != null) subTotalBean.value else "0"
            var subTotalLoan = if (subTotal.isNullOrEmpty()) totalStr else subTotal
            viewModel.loadPointsInfo(subTotalLoan, cartData.cart_id)
        }
    }

    /**
     * Scans every total row, so the last grand_total row wins. Returns "0" when there is no cart
     * or no such row, and null if the row's value is null.
     */
    private fun getGrandTotal(cartData: CartDataBean?): String? {
        var grandTotal: String? = "0"
        if (cartData != null && cartData.cart != null) {
            cartData.cart!!.totals?.forEach {
                if (it.code == "grand_total") {
                    grandTotal = it.value
                }
            }
        }
        return grandTotal
    }

    /**
     * Called only from inside items?.run, so the !! below sees a non-null list there.
     */
    private fun buildCartInfoList(listItem: ArrayList<CartItemBean>?) {
        cartInfoList.clear()
        for (i in listItem!!.indices) {
            val cartInfoBean = CartInfoBean(
                listItem[i].name,
                listItem[i].product_id,
                listItem[i].price,
                listItem[i].qty,
                listItem[i].sku
            )
            cartInfoList.add(cartInfoBean)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_checkout
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.applyFullScreen(
            this,
            isDarkFont = false,
            isDarkNavIcon = false,
            fitsSystemWindows = true,
            statusView = binding.titleBar
        )
        binding.titleBar.setOnBackListener {
            finish()
        }

        // 地址编辑
        binding.addressLayout.setOnClickListener { onAddressEditClick(it) }
        binding.coinsRow.setOnClickListener { onCoinsClick(it) }
        binding.coinsLayout.setOnClickListener { onInternationalShipClick(it) }
        binding.domesticShipLayout.setOnClickListener { onDomesticShipClick(it) }
        binding.intlShipLayout.setOnClickListener { onCouponClick(it) }
        binding.totalLabel.setOnClickListener { onCouponRemoveClick(it) }
        binding.coinsSwitch.setOnCheckedChangeListener { view, isChecked ->
            onExchangeCheckedChange(view, isChecked)
        }
        binding.couponLabel.setOnClickListener { onPayClick(it) }

        // 支付方式列表
        binding.couponList.adapter = payAdapter
        payAdapter.setOnItemClickListener { adapter, view, position ->
            onPayMethodItemClick(adapter, view, position)
        }

        // 添加键盘监听事件
        binding.remarkInput.setOnKeyListener { v, keyCode, event ->
            onLoanAmountKey(v, keyCode, event)
        }

        //货币符号
        val pricePattern = SpCacheUtils.currentStore?.price_pattern ?: ""
        // The hint is price_pattern without its last two characters, or empty when the pattern is
        // shorter than two characters.
        binding.remarkInput.hint =
            if (pricePattern.length >= 2) pricePattern.substring(0, pricePattern.length - 2) else ""

        //格式化 需要
        val number = DecimalFormat("#,###")

        // 添加TextWatcher来实时处理输入
        binding.remarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Strips non-digits, regroups the number and passes it through PriceUtil.formatPrice.
            // The text is replaced only when it differs, because setText fires this watcher again
            // and an equal result ends the cycle. Non-blank input with no digits (for example
            // "abc") parses "", which throws ParseException and clears the field; the cleared
            // field is blank and is not processed.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotBlank()) {
                        // 格式化整数部分
                        val text = it.toString()
                            .replace("[^\\d]".toRegex(), "")
                            .replace(",", "")

                        try {
                            val parsed = number.parse(text) ?: 0
                            val formatted = number.format(parsed)

                            val formatPrice = PriceUtil.formatPrice(formatted)
                            // 仅当格式化结果与当前文本不同时更新
                            if (formatPrice != it.toString()) {
                                binding.remarkInput.setText(formatPrice)
                                // Moves the cursor to the end, since setText would otherwise leave
                                // it at the start.
                                binding.remarkInput.setSelection(formatPrice.length)
                            }
                        } catch (e: ParseException) {
                            // 如果解析失败，清除输入框内容
                            binding.remarkInput.setText("")
                        }
                    }
                }
            }
        })

        // 分期选择列表
        binding.productList.adapter = easyBuyTermAdapter
        easyBuyTermAdapter.setOnItemClickListener { adapter, view, position ->
            onLoanTermItemClick(adapter, view, position)
        }
        binding.selectAllCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCodCheckedChange(buttonView, isChecked)

        }
        binding.shippingText.setOnClickListener { onAgreementClick(it) }
        // 商品列表
        binding.payMethodList.adapter = productAdapter
        // 价格信息列表
        binding.shipMethodList.adapter = priceAdapter

        GAUtils.gaOpenScreen(
            this@CheckoutActivity,
            "CHECKOUT",
            "APP_CHECKOUT"
        )
    }

    override fun bindDefaultData() {
        // Both flags come from the launching intent and default to false; onDestroy resets them.
        SpCacheUtils.isBuyNow = intent.getBooleanExtra("TYPE", false)
        SpCacheUtils.isPickUp = intent.getBooleanExtra("IS_PICKUP", false)
        binding.setViewModel(viewModel)
        // The loaded cart arrives through the cartData observer, which calls bindCartData.
        viewModel.checkout()
    }

    /**
     * Only RESULT_OK results are handled. Code 100 rebinds the returned cart. Code 101 (coupon
     * page and guest address edit) resets the form before rebinding. Code 102 follows a successful
     * login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> {
                data?.run {
                    val cartData = getSerializableExtra("DATA") as CartDataBean
                    bindCartData(cartData)
                }
            }
            101 -> {
                data?.run {
                    val cartData = getSerializableExtra("DATA") as CartDataBean
                    resetForm()

                    bindCartData(cartData)
                }
            }
            102 -> {
                //登录成功
                binding.address = null
                showToast(R.string.Login_Success)
            }
        }
    }

    /**
     * First clears loan state, which unchecks the agreement box and so removes the COD row. The
     * first digit run of loanText then becomes the committed amount, for example "12000" gives
     * "12000" and "1.5" gives "1". Terms are requested with the digits in the input field, not
     * loanText, and row 0 of the sub-total list shows the committed amount.
     */
    private fun applyLoanAmount(loanText: String) {
        // 首先重置所有相关状态
        clearLoanFields()

        // 提取数字部分
        val pattern = Pattern.compile("\\d+")
        val matcher = pattern.matcher(loanText)
        val priceTotal = if (matcher.find()) {
            val amount = matcher.group()
            viewModel.pointsDiscount.value = amount
            amount
        } else {
            ""
        }

        // 输入框中的数字
        val textRemark = binding.remarkInput.text.toString().replace("[^\\d]".toRegex(), "")

        // 请求 easyBuy
        viewModel.requestEasyBuy(textRemark)

        // 更新价格显示
        val priceInfo = SubTotalBean("easybuy", "Easybuy", priceTotal)
        val originalPriceInfo = priceAdapter.subTotalAdapter.data

        if (loanText.isNotEmpty()) {
            if (originalPriceInfo.size < 1) {
                priceAdapter.subTotalAdapter.addData(0, priceInfo)
            } else {
                priceAdapter.subTotalAdapter.setData(0, priceInfo)
            }
        } else {
            // An empty loanText also clears the term result; the easyBuyTermResult observer
            // ignores null, so the section stays on screen.
            viewModel.easyBuyTermResult.value = null
        }
    }

    /**
     * 清除所有与贷款相关的状态
     */
    private fun clearLoanFields() {
        // 重置 ViewModel 中的状态
        viewModel.pointsDiscount.value = null
        // Clearing the term and payable amount means the agreement box can only be re-checked
        // after a new term is picked.
        viewModel.easyBuyTerm.value = null
        viewModel.payableAmount.value = null

        //地址  易购宝状态UI 变更
        binding.selectAllCheckBox.isChecked = false
        // Hiding addressText matches the unchecked agreement box.
        binding.addressText.visibility = View.GONE
    }

    /**
     * Broader than clearLoanFields: it also drops the term result, empties the sub-total rows,
     * hides couponLayout and clears the field. Clearing the field leaves it blank, so the
     * TextWatcher does not reformat it.
     */
    private fun resetForm() {
        viewModel.easyBuyTermResult.value = null
        viewModel.easyBuyTerm.value = null
        viewModel.payableAmount.value = null
        viewModel.pointsDiscount.value = null
        // Replaces the sub-total rows with a fresh empty list, removing both the loan row and the
        // COD row.
        priceAdapter.subTotalAdapter.setNewInstance(ArrayList())
        binding.couponLayout.visibility = View.GONE
        binding.remarkInput.setText("")
        binding.selectAllCheckBox.isChecked = false
        binding.addressText.visibility = View.GONE
    }

    /**
     * Shows the form again, hides the overlay, stops the timer and zeroes progress so the next
     * startLoading begins at 0.
     */
    private fun stopLoading() {
        binding.exchangeLayout.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
        binding.shipLayout.visibility = View.GONE
        loadingTimer.cancel()
        progress = 0
    }

    /**
     * Does not reset progress itself; it relies on the zero value left by initialization or by
     * stopLoading.
     */
    private fun startLoading() {
        binding.exchangeLayout.visibility = View.GONE
        binding.divider2.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        binding.shipLayout.visibility = View.VISIBLE

        // 加载进度条
        loadingTimer.start()
    }

    /**
     * Buy-now checkouts refresh the cart on exit. Both flags are reset so later screens do not see
     * this checkout's mode, and the timer is cancelled so no ticks reach the binding after
     * destruction.
     */
    override fun onDestroy() {
        // 立即购买时刷新购物车
        if (SpCacheUtils.isBuyNow) EventBus.getDefault().post(RefreshCartEvent())
        SpCacheUtils.isBuyNow = false
        SpCacheUtils.isPickUp = false
        loadingTimer.cancel()
        super.onDestroy()
    }
}
