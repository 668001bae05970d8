/*
 * Shows the shopping cart, keeps running totals and analytics in step with the cart view model,
 * and turns item clicks into quantity updates, deletion, product detail and checkout. Observers
 * set up in addViewModelObserve rebuild cartInfoList and totalQty on each new item list and apply
 * the select-all state before handing items to the adapter. Click handlers set lastAction before
 * calling the view model, so the next list emission reports that action and clears it. Checkout
 * and address events set needsRefresh, and onResume then reloads. The "DATA" argument switches
 * between standalone and embedded behaviour.
 */
package com.draletra.xpark.cart

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.draletra.xpark.cart.adapter.ShoppingCartAdapter
import com.draletra.xpark.cart.databinding.FragmentShoppingCartBinding
import com.draletra.xpark.common.entity.cart.CartInfoBean
import com.draletra.xpark.common.entity.cart.CartItemBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.utils.AddressChangeEvent
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseFragment

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.LoginEvent
import unnamed.RefreshCartEvent
import unnamed.SwitchCountryEvent
import unnamed.TitleBarStyler
import unnamed.setClickDelay

/**
 * 购物车
 */
@Route(path = "/cart/HomeFragment")
class CartFragment : BaseFragment<FragmentShoppingCartBinding>() {


    /**
     * Read from the "DATA" argument in bindDefaultData; it decides the back button, who starts the
     * first load, and what the empty-cart button does.
     */
    @JvmField
    var standalone: Boolean = false //是否独立使用

    //结算或地址变更后，返回时刷新数据
    private var needsRefresh = false

    //收货地址
    private var shipCityView: TextView? = null

    //购物车适配器
    private val adapterLazy = lazy { ShoppingCartAdapter() }

    //购物车ViewModel
    private val viewModelLazy = lazy { createViewModel(CartViewModel::class.java) }

    override val useEventBus = true

    /**
     * 加载布局
     */
    override fun getLayoutId() = R.layout.fragment_shopping_cart

    /**
     * 添加需要观察的界面跳转和ViewModel状态
     */
    override fun addViewModelObserve() {
        //监听总价
        cartViewModel.totalPrice.observe(viewLifecycleOwner) {
            // A negative total is kept and reported as 0.0, e.g. -5.0 becomes 0.0.
            totalPrice = if (it > 0) it else 0.0
        }

        //监听购物车列表
        cartViewModel.items.observe(viewLifecycleOwner) {
            // A null list counts as an empty cart: the totals are reset, cartEmpty is set, and any
            // pending action is reported with quantity 0 and price 0.0. The adapter list and
            // isUseEmpty are left unchanged in this branch.
            if (null == it) {
                cartInfoList.clear()
                totalQty = 0
                cartEmpty = true
                if (!lastAction.isNullOrBlank()) {
                    GAUtils.gaCartChange(activity, lastAction, 0, 0.0, "cart")
                    lastAction = ""
                }
                return@observe
            }

            cartEmpty = false
            //加载成功后启用空布局
            cartAdapter.isUseEmpty = true

            //按当前列表重新统计
            cartInfoList.clear()
            totalQty = 0
            appendCartInfo(it)

            //当前购物车动作
            if (!lastAction.isNullOrBlank()) {
                // Sums quantities from the rebuilt summaries, e.g. items with qty 2 and 3 report 5
                // together with the current totalPrice.
                var qty = 0
                for (i in 0 until cartInfoList.size) {
                    qty += cartInfoList[i].qty
                }

                GAUtils.gaCartChange(activity, lastAction, qty, totalPrice, "cart")
                lastAction = ""
            }

            //恢复勾选
            for (bean in it) {
                // Every item in a new list copies the select-all flag, so after a reload the items
                // are either all checked or all unchecked, and earlier per-item choices are lost.
                bean.selected = binding.selectAll == true
            }
            cartAdapter.setList(it)
        }

        //监听收货地址
        cartViewModel.address.observe(viewLifecycleOwner) {
            if (null == it) {
                return@observe
            }
            shipCityView?.text = it
        }

        // autoLoad is off in standalone mode, so the first load is started here through the
        // refresh layout.
        if (standalone) {
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 加载初始化传递数据
     */
    override fun bindDefaultData() {
        // A missing bundle or key gives false, which is embedded mode.
        standalone = arguments?.getBoolean("DATA") ?: false

        if (standalone) {
            //“返回”按钮
            binding.titleBar.setIconBack(R.mipmap.back_ic)
            binding.titleBar.setIconColor(Color.WHITE)
            // In standalone use the host is CartMainActivity, so this closes the whole cart
            // screen.
            binding.titleBar.setOnBackListener { activity!!.finish() }
        } else {
            binding.titleBar.setIconBack(0)
        }

        //独立使用时，自己加载数据
        cartViewModel.autoLoad = !standalone
    }

    /**
     * 初始化界面
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        TitleBarStyler.style(binding.titleBar)

        //初始化ViewModel绑定
        binding.setViewModel(cartViewModel)

        //编辑点击
        binding.tvEdit.setOnClickListener {
            onResetSelectionClick(it)
        }

        //全选点击
        binding.cbSelectAll.setOnClickListener {
            onToggleSelectAllClick(it)
        }

        //删除点击
        binding.tvDelete.setOnClickListener {
            onDeleteClick(it)
        }

        //结算点击
        binding.tvCheckout.setOnClickListener {
            onCheckoutClick(it)
        }

        //启用更改动画
        val defaultItemAnimator = binding.rvCartList.itemAnimator
        (defaultItemAnimator as SimpleItemAnimator).supportsChangeAnimations = true
        binding.rvCartList.adapter = cartAdapter

        // The ship-to header is added only for a selected country with enabledPP(); otherwise
        // shipCityView stays null and address updates are dropped.
        val country = SpCacheUtils.selectCountry
        //已启用PP才显示配送地址
        if (country != null && country.enabledPP()) {
            //配送地址
            val headerView = createShipToHeaderView()
            cartAdapter.addHeaderView(headerView)
        }

        //购物车空时显示
        val emptyView = createEmptyView()
        cartAdapter.setEmptyView(emptyView)
        //设置空布局后，第一次默认是false，加载成功后需要设置true
        cartAdapter.isUseEmpty = false

        //购物车底部内容
        val footerView = createFooterView()
        cartAdapter.addFooterView(footerView)

        //点击事件回调
        cartAdapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
        GAUtils.gaOpenScreen(activity, "CART", "cart")
    }

    /**
     * 条目上子view的点击效果
     */
    private fun onItemChildClick(childView: View, position: Int) {

        var bean = cartAdapter.data[position]
        when (childView.id) {
            // Opens the detail page for parent_product_id when it is non-empty, otherwise for
            // product_id, after storing the detail mode and logging the click.
            R.id.imageView -> {
                //商品详情
                val id: String =
                    if (!TextUtils.isEmpty(bean.parent_product_id)) {
                        bean.parent_product_id
                    } else {
                        bean.product_id
                    }
                SpCacheUtils.detailMode = "5"
                AthenaUtil.eventDetailsClick("5",
                    bean?.name,
                    id, "cart")
                ARouter.getInstance()
                    .build("/product/GoodsDetailActivity")
                    .withString("id", id)
                    .navigation()
            }

            R.id.btnMinusNum -> {
                // Minus never takes the quantity below 1; at qty 1 the click does nothing, and
                // items are removed only through delete.
                if (bean.qty <= 1) {
                    return
                }
                // Set before the update so the list emission that follows reports this action to
                // analytics.
                lastAction = "Minus"
                cartViewModel.updateItem(bean.item_id, bean.qty - 1)
            }

            R.id.btnAddNum -> {
                lastAction = "Plus"
                cartViewModel.updateItem(bean.item_id, bean.qty + 1)
            }

            // Select-all is recomputed from every item's selected flag: it is true only when no
            // item is unchecked.
            R.id.cbSelect -> {
                //子条目选中状态
                val unCheckeList: MutableList<CartItemBean> = mutableListOf()
                for (cartItem in cartAdapter.data) {
                    if (!cartItem.selected) {
                        unCheckeList.add(cartItem)
                    }
                }
                //全选标志
                binding.selectAll = unCheckeList.isEmpty()
            }
        }
    }

    /**
     * 全选点击
     */
    private fun onToggleSelectAllClick(view: View) {
        //如果全选后再次点击，取消全选
        val allCheck = binding.selectAll != true
        // Acts as a toggle: when select-all is true it clears every item; when it is false or null
        // it checks every item.
        for (bean in cartAdapter.data) {
            bean.selected = allCheck
        }
        binding.selectAll = allCheck
    }


    /**
     * 删除点击
     */
    private fun onDeleteClick(view: View) {
        //记录已选择删除
        val cartItemBeans = ArrayList<CartItemBean>()
        for (bean in cartAdapter.data) {
            if (bean.selected) {
                cartItemBeans.add(bean)
            }
        }

        // With nothing selected the user sees a toast and no delete request is sent.
        if (cartItemBeans.isEmpty()) {
            showToast(getString(R.string.Cart_SelectEmpty))
            return
        }

        // The ids are later joined with commas into one string, e.g. ids a and b become "a,b", for
        // a single delete call. Deletion does not set lastAction; its analytics are sent here
        // instead.
        val itemIds = ArrayList<String>()
        for (bean in cartItemBeans) {
            itemIds.add(bean.item_id)
        }

        //GA数据
        GAUtils.gaCartRemove(activity, cartItemBeans, totalPrice, "cart")

        //多个用逗号分隔
        cartViewModel.deleteItems(itemIds.joinToString(","))
    }


    /**
     * Both getters are backed by lazy values, so the adapter and view model are created on first
     * access.
     */
    private val cartAdapter: ShoppingCartAdapter get() = adapterLazy.value
    private val cartViewModel: CartViewModel get() = viewModelLazy.value


    private fun onCheckoutClick(view: View) {
        // Analytics are sent only when the cart has items, but navigation to checkout always
        // happens.
        if (cartInfoList.size > 0) {
            AthenaUtil.eventCartClick(Gson().toJson(cartInfoList), "cart")
            var qty = 0
            for (i in 0 until cartInfoList.size) {
                qty += cartInfoList[i].qty
            }
            GAUtils.gaCartBuy(activity, totalPrice, qty, "cart")
        }

        ARouter.getInstance().build("/cart/CheckoutActivity").navigation()
        // Makes onResume reload the cart after returning from checkout.
        needsRefresh = true
    }


    private fun createFooterView(): View {
        val footerView = layoutInflater.inflate(R.layout.layout_cart_footer, null)

        return footerView
    }

    //切换编辑模式
    private fun onResetSelectionClick(view: View) {
        // Switching edit mode either way clears select-all and every item's selection before
        // telling the adapter.
        binding.selectAll = false
        binding.editing = !(binding.editing == true)
        for (bean in cartAdapter.data) {
            bean.selected = false
        }
        cartAdapter.setEditMode(binding.editing!!)
    }

    private fun createEmptyView(): View {
        val emptyView = layoutInflater.inflate(R.layout.layout_cart_empty, null)
        emptyView.findViewById<TextView>(R.id.btnEmptyButton).setOnClickListener { onEmptyButtonClick(it) }
        return emptyView
    }

    /**
     * 购物车空时点击事件
     */
    private fun onEmptyButtonClick(view: View) {
        //独立使用
        if (standalone) {
            // In standalone mode this opens the main screen and closes this one; in both modes
            // SwitchCountryEvent is posted.
            ARouter.getInstance().build("/main/MainActivity").navigation()
            activity?.finish()
        }
        EventBus.getDefault().post(SwitchCountryEvent(0))
    }

    /**
     * 配送地址head
     */
    private fun createShipToHeaderView(): View {

        val headView = layoutInflater.inflate(R.layout.layout_cart_ship_to, null)
        val textCity = headView.findViewById<TextView>(R.id.tvShipCity)

        //设置文本
        textCity.text = buildString {
            // District and area fall back to empty text when they are missing.
            append(SpCacheUtils.region?.name)
            append(" ")
            append(SpCacheUtils.city?.name)
            append("  ")
            append(SpCacheUtils.district?.name ?: "")
            append(" ")
            append(SpCacheUtils.area?.name ?: "")
        }

        //点击效果
        textCity.setClickDelay {
            // The region mode is stored before the picker opens.
            SpCacheUtils.regionMode = "2"
            // Request code 100 must match the check in onActivityResult. Started from this
            // fragment, so that the result comes back to it.
            val postcard = ARouter.getInstance().build("/main/ChooseRegionActivity")
            // completion resolves the route to its destination class so that a plain Intent can be
            // built for startActivityForResult.
            LogisticsCenter.completion(postcard)
            startActivityForResult(Intent(activity, postcard.destination), 100)
        }
        // Kept so the address observer can update this text later.
        shipCityView = textCity
        return headView
    }


    /**
     * 选择省、市、区返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data?.let {
                // Region and city are read as required extras, while district and area may be
                // absent.
                val region: RegionBean = it.getSerializableExtra("REGION") as RegionBean
                val city: CityBean = it.getSerializableExtra("CITY") as CityBean
                val district: DistrictBean? = it.getSerializableExtra("DISTRICT") as DistrictBean?
                val area: AreaBean? = it.getSerializableExtra("AREA") as AreaBean?

                cartViewModel.shipToCity(region, city, district, area)
            }
        }
    }

    /**
     * totalQty and totalPrice are written only by the observers and reported by the analytics
     * calls.
     */
    private var totalQty = 0
    private var totalPrice = 0.0

    // 当前事件，添加、更新、删除
    private var lastAction: String? = null
    /**
     * Becomes true only after a null list emission, and false on any non-null one.
     */
    private var cartEmpty = false
    /**
     * Summaries of the current items, sent as JSON to analytics on show and checkout.
     */
    private var cartInfoList: ArrayList<CartInfoBean> = ArrayList()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Any pending action is cleared whenever visibility changes, so a later reload doesn't
        // report an old action.
        lastAction = ""
        if (!hidden) {

            // 产生埋点动作
            if (cartInfoList.size > 0) {

                // Reports the totals from the most recent list when the cart becomes visible.
                GAUtils.gaShowCart(activity, cartEmpty, totalPrice, totalQty, "cart")

                AthenaUtil.eventShowCart(SpCacheUtils.switchMode,
                    Gson().toJson(cartInfoList),
                    "cart")
            } else {
                GAUtils.gaShowCart(activity, cartEmpty, 0.0, 0, "cart")
            }
        }
    }


    /**
     * The caller clears the totals first. Each item adds its qty to totalQty and one summary bean,
     * e.g. quantities 2 and 1 give totalQty 3 and two entries.
     */
    private fun appendCartInfo(data: ArrayList<CartItemBean>) {
        val size = data.size
        for (i in 0 until size) {
            totalQty += data[i].qty
            val info = CartInfoBean(data[i].name, data[i].product_id, data[i].price, data[i].qty, data[i].sku)
            cartInfoList.add(info)
        }
    }

    /**
     * 监听登录事件，更新购物车
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(msg: LoginEvent) {
        //立即购买产生的登录，不刷新购物车
        if (!SpCacheUtils.isBuyNow) {
            // Logins that come from the buy-now flow don't reload the cart.
            cartViewModel.refreshData()
        }
    }

    /**
     * 收货地址切换更新收货地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shipChangeEvent(msg: AddressChangeEvent) {
        // Only sets a flag; the reload waits for the next onResume.
        needsRefresh = true
    }

    override fun onResume() {
        if (needsRefresh) {
            // Sets the view model's loading flag, reloads, and clears the flag so each flagged
            // return reloads once.
            cartViewModel.loading = true
            cartViewModel.refreshData()
            needsRefresh = false
        }
        super.onResume()
    }

    /**
     * 其它页面操作购物车对应重新获取购物车
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCartEvent(msg: RefreshCartEvent) {
        //立即购买时不刷新购物车
        if (!SpCacheUtils.isBuyNow) {
            // Skipped during buy-now for the same reason as the login handler.
            cartViewModel.refreshData()
        }
    }

}
