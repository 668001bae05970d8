/*
 * Holds the cart screen's state as LiveData and fills it through CartRepository. refreshData loads
 * the cart when the model is created. Deletes, quantity updates and ship-to changes each show a
 * loading dialog, call the repository and hand the returned cart to applyCart. applyCart
 * recomputes the items, total, enabled flag and address text, then posts a CartCountEvent with the
 * cart's count. Failures go to handleError, and refreshData also sets the page state.
 */
package com.draletra.xpark.cart

import androidx.lifecycle.MutableLiveData
import com.draletra.xpark.common.entity.cart.CartDataBean
import com.draletra.xpark.common.entity.cart.CartItemBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.utils.PriceUtil
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView
import org.greenrobot.eventbus.EventBus
import unnamed.CartCountEvent
import unnamed.CartItemsDeletedEvent
import unnamed.Refreshable

class CartViewModel : BaseViewModel(), Refreshable, PageStatusView.RetryListener {

    // 下次刷新时是否显示加载框
    var loading = false

    val address = MutableLiveData<String>()
    var autoLoad = true
    val hasItems = MutableLiveData<Boolean>()//是否有商品
    val totalPriceText = MutableLiveData<String>()//总价
    var totalPrice = MutableLiveData<Double>()//总价
    val allItemsEnabled = MutableLiveData<Boolean>()// 是否所有商品开启

    val items = MutableLiveData<ArrayList<CartItemBean>>()

    /**
     * Field initializers run before this block, so loading is still false and the first load shows
     * no dialog.
     */
    init {
        refreshData()
    }

    override fun refreshData() {
        // Both callbacks reset loading to false, so a caller must set it again before each refresh
        // that should show the dialog.
        if (loading) {
            showLoading()
        }
        createRepository(CartRepository::class.java).fetchCart({
            dismissLoading()
            loading = false
            state.value = PageState.SuccessState
            finishRefresh(true)
            applyCart(it)
        }, { code, msg ->
            dismissLoading()
            loading = false
            // Once items has been set, even to the empty list applyCart writes, a failed refresh
            // keeps SuccessState so earlier content stays shown. Only a failure before any load
            // shows ErrorState with the code.
            state.value = if (items.value == null) PageState.ErrorState(code) else PageState.SuccessState
            finishRefresh(false)
            handleError(code, msg)
        })
    }

    fun deleteItems(itemIds: String) {
        showLoading("")
        createRepository(CartRepository::class.java).deleteItems(itemIds, {
            dismissLoading()
            applyCart(it)
            // The deletion event is posted only after the new cart has been applied.
            EventBus.getDefault().post(CartItemsDeletedEvent())
        }, { code, msg ->
            dismissLoading()
            handleError(code, msg)
        })
    }

    fun applyCart(data: CartDataBean) {
        // A null cart, null items and an empty list all end here, giving a zero total and
        // allItemsEnabled true.
        if (data.cart?.items.isNullOrEmpty()) {
            items.value = arrayListOf()
            hasItems.value = false
            totalPrice.value = 0.0
            totalPriceText.value = PriceUtil.formatPrice(0.0.toString())
            allItemsEnabled.value = true
        } else {
            data.cart?.let { cart ->
                val itmes = cart.items
                itmes?.let { itemList ->
                    this.items.value = cart.items
                    this.hasItems.value = cart.items?.isNullOrEmpty() == false
                    var total = 0.0
                    // For example, items priced 2.5 with qty 2 and 1.0 with qty 3 give 5.0 + 3.0 =
                    // 8.0, which PriceUtil then formats.
                    itemList.forEach {
                        total += it.price * it.qty
                    }
                    this.totalPrice.value = total
                    this.totalPriceText.value = PriceUtil.formatPrice(total.toString())
                    // Any single item whose isEnable() is false makes this false.
                    this.allItemsEnabled.value = itemList.filter { it.isEnable().not() }.isEmpty()
                }
            }
        }
        // The order is region, city, district, area, as in the ship-to header, each followed by a
        // space. A missing part becomes empty, so only region "A" and city "B" give "A B   ".
        this.address.value = (SpCacheUtils.region?.name ?: "") + " " +
                (SpCacheUtils.city?.name ?: "") + " " +
                (SpCacheUtils.district?.name ?: "") + " " +
                (SpCacheUtils.area?.name ?: "") + " "
        //广播购物车数量
        EventBus.getDefault().post(CartCountEvent(data.cart?.count ?: 0))

    }

    /**
     * 切换收货地区
     */
    fun shipToCity(region: RegionBean, city: CityBean, district: DistrictBean?, area: AreaBean?) {
        showLoading("")
        // The repository caches the chosen region, city, district and area before refetching, so
        // applyCart builds the address from the new choice.
        createRepository(CartRepository::class.java).shipToCity(region, city, district, area, {
            dismissLoading()
            applyCart(it)
        }) { code, msg ->
            dismissLoading()
            handleError(code, msg)
        }
    }

    fun updateItem(itemId: String, qty: Int) {
        showLoading("")
        createRepository(CartRepository::class.java).updateItem(itemId, qty, {
            dismissLoading()
            // The message carried in the returned cart is shown before the cart is applied.
            showToast(it.msg)
            applyCart(it)
        }, { code, msg ->
            dismissLoading()
            handleError(code, msg)
        })


    }


    override fun retry() {
        // LoadingState is set here because refreshData sets no loading state itself and shows a
        // dialog only when loading was set.
        state.value = PageState.LoadingState
        refreshData()
    }
}
