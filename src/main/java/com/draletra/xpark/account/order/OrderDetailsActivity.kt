/*
 * Shows one order's details in a single list, loading it by an id taken either from a "DATA"
 * string extra or from the path of a deep-link URI. Observers on OrderDetailsViewModel fill the
 * list: an items emission installs the product adapter, a PP-orders emission installs the PP
 * adapter. One shared header binding moves into whichever adapter is active. Each adapter gets its
 * own footer once, and the bottom repay bar follows getCanRepay(). A new intent resets the list
 * and the repay flag, then loads again through the same id rules.
 */
package com.draletra.xpark.account.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.adapter.OrderInfoAdapter
import com.draletra.xpark.account.adapter.OrderInfoPPAdapter
import com.draletra.xpark.account.databinding.ActivityOrderDetailsBinding
import com.draletra.xpark.account.databinding.LayoutOrderInfoFooterBinding
import com.draletra.xpark.account.databinding.LayoutOrderInfoFooterPpBinding
import com.draletra.xpark.account.databinding.LayoutOrderInfoHeaderBinding
import com.draletra.xpark.common.adapter.PriceInfoAdapter
import com.draletra.xpark.common.entity.cart.TotalBean
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseActivity
import unnamed.AppUtils2
import unnamed.ImmersiveBarHelper
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.setClickDelay

@Route(path = "/account/OrderDetailsActivity")
class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_order_details
    }

    private val priceAdapter by lazy {
        PriceInfoAdapter()
    }
    private val productAdapter by lazy {
        OrderInfoAdapter()
    }
    private val ppInfoAdapter by lazy {
        OrderInfoPPAdapter()
    }
    private val viewModel by lazy {
        createViewModel(OrderDetailsViewModel::class.java)
    }
    /**
     * Read from the launching intent on first use in initView; false when the extra is absent.
     */
    private val isCheckout by lazy {
        intent.getBooleanExtra("IS_CHECKOUT", false)
    }

    private val link by lazy {
        intent.getStringExtra("LINK")
    }

    /**
     * Inflated with no parent so the same root can later be attached as a header to either list
     * adapter.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<LayoutOrderInfoHeaderBinding>(
            layoutInflater,
            R.layout.layout_order_info_header,
            null,
            false
        )
    }

    private val footerBinding by lazy {
        DataBindingUtil.inflate<LayoutOrderInfoFooterBinding>(
            layoutInflater,
            R.layout.layout_order_info_footer,
            null,
            false
        )
    }

    private val footerPpBinding by lazy {
        DataBindingUtil.inflate<LayoutOrderInfoFooterPpBinding>(
            layoutInflater,
            R.layout.layout_order_info_footer_pp,
            null,
            false
        )
    }

    override fun addViewModelObserve() {
        // Unlike the other observers, this one has no null check, so a null value is passed to the
        // header as well.
        viewModel.getShipmentInfo().observe(this, Observer {
            headerBinding.setItems(it)
        })
        viewModel.getShippingAddress().observe(this, Observer {
            if (it == null)
                return@Observer
            headerBinding.setAddress(it)
        })
        viewModel.getItems().observe(this, Observer {
            if (it == null)
                return@Observer
            // The header root may still sit inside the other adapter's header container, and a
            // View can have only one parent. It is detached first so addHeaderView does not fail.
            if (!productAdapter.hasHeaderLayout()) {
                (headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
                productAdapter.addHeaderView(headerBinding.root)
            }
            // Setting the adapter on every emission makes this list replace a PP list that was
            // shown earlier.
            binding.rvOrderInfo.adapter = productAdapter.apply {
                setList(it)
            }
            // The footer and its nested price list are attached only the first time; later
            // emissions only refresh the rows.
            if (!productAdapter.hasFooterLayout()) {
                footerBinding.rvPriceList.adapter = priceAdapter
                productAdapter.addFooterView(footerBinding.root)
            }
        })
        viewModel.getFooter().observe(this, Observer {
            if (it == null)
                return@Observer
            footerBinding.setFooter(it)
            // Builds four price rows in a fixed order: subtotal, shipping, discount, grand total.
            // Each row pairs a key with a localized label and the matching footer amount.
            priceAdapter.setList(
                arrayListOf(
                    TotalBean("subtotal", getString(R.string.Order_Subtotal), it.subtotal),
                    TotalBean("shipping", getString(R.string.Order_ShipHand), it.shippingAmount),
                    TotalBean(
                        "discount ",
                        getString(R.string.Order_Discount),
                        it.discountAmount
                    ),
                    TotalBean("grand_total", getString(R.string.Order_GrandTotal), it.grandTotal)
                )
            )
        })
        // Mirrors the items observer for PP orders, using the shared header and a separate footer
        // without a price list.
        viewModel.getPpOrders().observe(this, Observer {
            if (it == null)
                return@Observer
            if (!ppInfoAdapter.hasHeaderLayout()) {
                (headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
                ppInfoAdapter.addHeaderView(headerBinding.root)
            }
            binding.rvOrderInfo.adapter = ppInfoAdapter.apply {
                setList(it)
            }
            if (!ppInfoAdapter.hasFooterLayout()) {
                ppInfoAdapter.addFooterView(footerPpBinding.root)
            }
        })

        viewModel.getPpFooter().observe(this, Observer {
            if (it == null)
                return@Observer
            footerPpBinding.setPpFooter(it)
        })
        viewModel.getCanRepay().observe(this, Observer {
            if (it == null)
                return@Observer
            // The bottom repay bar is shown only for true; null emissions leave its visibility
            // unchanged.
            binding.rlBottomOperation.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    override fun bindDefaultData() {
        // A "TITLE" extra overrides the default heading and is also the screen name sent to
        // GAUtils.
        var title = intent.getStringExtra("TITLE")
        if (title == null){
            title = getString(R.string.Order_Details)
        }
        GAUtils.gaOpenScreen(this,title,"APP_ORDER_DETAIL")
        binding.titleBarView.setTitle(title)
        val data = intent?.getStringExtra("DATA")
        val uri = intent?.data
        // With neither an id string nor a URI there is nothing to load, so the screen closes at
        // once.
        if (TextUtils.isEmpty(data) && uri == null) {
            finish()
            return
        }
        binding.setViewModel(viewModel)
        // Clears the old list and hides the repay bar until the new load emits, so stale content
        // is not shown.
        binding.rvOrderInfo.adapter = null
        viewModel.getCanRepay().value = false
        if (!TextUtils.isEmpty(data)) {
            viewModel.loadDetails(data!!)
        } else if (uri != null && !TextUtils.isEmpty(uri.path)) {
            val path = uri.path
            // Takes the text between the second-to-last and last slash and drops the final
            // character. For example, "/order/12345/" gives lastIndexOf 12, then 6, so
            // substring(7, 12) is "12345". A path of "/" yields an empty id and closes the screen.
            val id = path?.substring(path.lastIndexOf("/", path.lastIndexOf("/") - 1) + 1, path.length - 1)
            if (TextUtils.isEmpty(id)) {
                finish()
                return
            }
            viewModel.loadDetails(id!!)
        } else {
            finish()
            return
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A guest arriving from checkout is sent to the login alert screen, and the checkout link
        // is opened as well when one was passed.
        if (!SpCacheUtils.loginStatus && isCheckout) {
            ARouter.getInstance().build("/cart/PayLoginAlertActivity").navigation(this)
            if (link != null)
                AppUtils2.openUrl(this, link!!)
        }
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBarView)
        binding.titleBarView.setOnBackListener {
            finish()
        }
        // Opens the logistics screen with whatever shipment items the header currently holds.
        headerBinding.itemsLabelView.setClickDelay {
            ARouter.getInstance()
                .build("/account/LogisticsActivity")
                .withSerializable("DATA", headerBinding.getItems())
                .navigation()
        }

        binding.btnBuyAgain.setClickDelay {
            // Nothing happens until the view model has payment info, for example before the
            // details have loaded.
            if (viewModel.getPayInfo() == null)
                return@setClickDelay
            GAUtils.gaOrderRepay(this,viewModel.getRequestData(),"APP_ORDER_DETAIL")
            // Only "transfer" and "online" are handled; any other payment type makes the button a
            // no-op after the analytics event.
            when (viewModel.getPayInfo()!!.paymentType) {
                "transfer" -> {
                    //mpesa支付
                    ARouter.getInstance().build("/cart/PaymentMpesaActivity")
                        .withSerializable("DATA", viewModel.getRequestData())
                        .withSerializable("CONTENT", viewModel.getPayInfo())
                        .navigation()

                }
                "online" -> {
                    //网页支付
                    ARouter.getInstance().build("/cart/PayResultActivity")
                        .withString("DATA", viewModel.getRequestData())
                        .withBoolean("TYPE", true)
                        .navigation()
                    // The result screen is pushed first, so it is waiting underneath when the user
                    // returns from the payment page.
                    AppUtils2.openUrl(this, viewModel.getPayInfo()?.link!!)
                }
            }
        }
    }

    /**
     * Repeats the loading part of bindDefaultData for the delivered intent; the title and
     * analytics call are not redone.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val data = intent?.getStringExtra("DATA")
        val uri = intent?.data
        if (TextUtils.isEmpty(data) && uri == null) {
            finish()
            return
        }
        binding.rvOrderInfo.adapter = null
        viewModel.getCanRepay().value = false
        if (!TextUtils.isEmpty(data)) {
            viewModel.loadDetails(data!!)
        } else if (uri != null && !TextUtils.isEmpty(uri.path)) {
            val path = uri.path
            // Uses the same id extraction as bindDefaultData, so the URI path needs the same
            // shape.
            val id = path?.substring(path.lastIndexOf("/", path.lastIndexOf("/") - 1) + 1, path.length - 1)
            if (TextUtils.isEmpty(id)) {
                finish()
                return
            }
            viewModel.loadDetails(id!!)
        } else {
            finish()
            return
        }

    }
}
