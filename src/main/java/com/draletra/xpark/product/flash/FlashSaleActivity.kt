/*
 * Shows a flash-sale screen with a banner carousel of recommended items, a tab strip of time
 * slots, a countdown and a product list whose item child clicks open goods detail. The launching
 * intent must carry a non-empty filter; without one the activity finishes before the view model is
 * bound. The view model's LiveData drives the UI. Time slots build the tabs and start the
 * countdown for the first slot, while banner and product data fill their adapters and extra pages
 * are appended. Selecting a tab clears the list and stores that slot as the view model's
 * selectedTime.
 */
package com.draletra.xpark.product.flash

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.common.helper.ListItemDecoration
import com.draletra.xpark.common.helper.ScaleTransformer
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.product.R
import com.draletra.xpark.product.adapter.FlashSaleBannerAdapter
import com.draletra.xpark.product.adapter.FlashSaleProductAdapter
import com.draletra.xpark.product.databinding.ActivityFlashSaleBinding
import unnamed.DensityUtils
import unnamed.ImmersiveBarHelper
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.onSelectState

@Route(path = "/product/FlashSaleActivity")
class FlashSaleActivity : BaseActivity<ActivityFlashSaleBinding>() {

    override fun getLayoutId() = R.layout.activity_flash_sale

    private val bannerAdapter by lazy { FlashSaleBannerAdapter() }

    val productAdapter by lazy { FlashSaleProductAdapter() }

    val viewModel: ProductsViewModel by lazy { createViewModel(ProductsViewModel::class.java) }

    private var countDownTimer: CountDownTimer? = null

    override fun bindDefaultData() {
        val filter = intent.getStringExtra("DATA")
        // A null or empty "DATA" extra finishes the screen and returns early, so the `!!` below
        // only runs on a non-empty string.
        if (TextUtils.isEmpty(filter)) {
            finish(); return
        }
        binding.setViewModel(viewModel)
        viewModel.filter = filter!!
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBar)
        binding.titleBar.setOnBackListener { finish() }

        binding.bannerLayout.setItemPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(25))
        binding.bannerLayout.setPageTransformer(ScaleTransformer())
        binding.bannerLayout.setBannerAdapter(bannerAdapter)

        binding.timeTabLayout.onSelectState {
            onTabSelected {
                // The remaining-time row is shown only on the first tab, and is toggled only while
                // the list already holds items. The list is then emptied for the new slot.
                if (productAdapter.data.isNullOrEmpty().not()) {
                    binding.remainLayout.visibility = if (position == 0) View.VISIBLE else View.GONE
                }
                productAdapter.setList(null)
                // Tab positions match slot indices because setupTabs adds one tab per slot in
                // order.
                val time = viewModel.timeSlots.value!![position]
                viewModel.selectedTime = time
            }
        }

        productAdapter.setOnItemChildClickListener { adapter, view, position ->
            val goodsInfo = productAdapter.data[position]
            ARouter.getInstance().build("/product/GoodsDetailActivity")
                    .withString("id", goodsInfo.id)
                    .navigation()
        }

        (binding.productList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.productList.addItemDecoration(ListItemDecoration(DensityUtils.dpToPx(10),
                1,
                true))
        binding.productList.adapter = productAdapter

        GAUtils.gaOpenScreen(this, "FLASH_SALE", "APP_FLASH_SALE")
    }

    override fun addViewModelObserve() {

        viewModel.timeSlots.observe(this) {
            if (it == null) return@observe
            setupTabs(it)
            // The first slot becomes the default, matching the tab that setupTabs selects. The
            // countdown always follows that first slot.
            viewModel.selectedTime = it[0]
            startCountdown(it[0])
        }

        // 轮播商品
        viewModel.recommendList.observe(this) {
            if (it == null) return@observe
            bannerAdapter.setItems(it)
            // 无数据时隐藏轮播
            binding.bannerLayout.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        // 商品数据
        viewModel.productItems.observe(this) {
            // Tabs are revealed only once a non-empty list arrives. A selected position of 0, or
            // -1 when no tab is selected, shows the remaining-time row.
            if (it.isNullOrEmpty().not()) {
                binding.timeTabLayout.visibility = View.VISIBLE
                binding.remainLayout.visibility =
                        if (binding.timeTabLayout.selectedTabPosition <= 0) View.VISIBLE else View.GONE
            }
            productAdapter.setList(it)
        }

        viewModel.moreItems.observe(this) {
            // Null or empty pages are ignored, so appending never shrinks the list.
            if (it.isNullOrEmpty()) return@observe
            productAdapter.addData(it)
        }

    }

    /**
     * 启动倒计时
     */
    fun startCountdown(time: Long) {
        // Server time is multiplied by 1000 to match the millisecond slot time. For example, time
        // 1,000,000 plus interval 3,600,000 minus server time 1,500 (×1000 = 1,500,000) gives
        // 3,100,000 ms, about 51:40.
        val end = time + viewModel.interval - SpCacheUtils.getServiceTime() * 1000
        // The previous timer is cancelled so that only one timer writes to the text.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(end, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val number = XparkUtils.getTime(millisUntilFinished)
                // Entries 1–3 of the split time are padded to two digits each, so [0, 1, 5, 9]
                // becomes "01:05:09"; entry 0 is not shown.
                val value = "${if (number[1] < 10) "0${number[1]}" else number[1].toString()}:${
                    if (number[2] < 10) "0${number[2]}" else number[2].toString()
                }:${if (number[3] < 10) "0${number[3]}" else number[3].toString()}"
                binding.remainValueText.text = value
            }

            override fun onFinish() {

            }
        }
        countDownTimer!!.start()
    }

    fun setupTabs(data: List<Long>) {
        binding.timeTabLayout.removeAllTabs()
        val start = getString(R.string.Flash_Start)
        val coming = getString(R.string.Flash_ComingSoon)
        // The first tab is labelled as started and each later tab as coming soon. The left marker
        // appears only on the first tab and the right marker only on the last. With a single slot
        // the first-tab branch wins, so the right marker stays hidden.
        data.forEachIndexed { index, it ->
            val tabView = layoutInflater.inflate(R.layout.layout_falsh_sale_table2, null) as LinearLayout
            val leftView = tabView.findViewById<View>(R.id.leftView)
            val tabText = tabView.findViewById<TextView>(R.id.tabItem)
            val tabIndex = tabView.findViewById<TextView>(R.id.tvIndex)
            val rightView = tabView.findViewById<View>(R.id.rightView)
            tabText.setTextColor(binding.timeTabLayout.getTabTextColors())
            tabText.text = XparkUtils.formatTime(it, viewModel.timezone, "HH:mm")
            tabIndex.text = if (index == 0) start else coming

            if (index == 0) {
                leftView.visibility = View.VISIBLE
                rightView.visibility = View.GONE
            } else if (index == data.size - 1) {
                leftView.visibility = View.GONE
                rightView.visibility = View.VISIBLE
            } else {
                leftView.visibility = View.GONE
                rightView.visibility = View.GONE
            }

            // The second argument selects only the first tab as it is added.
            binding.timeTabLayout.addTab(
                    binding.timeTabLayout.newTab().setCustomView(tabView), index == 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the countdown and the banner timers stops ticks that would otherwise touch
        // the binding after destroy.
        countDownTimer?.cancel()
        countDownTimer = null
        bannerAdapter.cancelAllTimers()
    }

}
