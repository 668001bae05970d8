/*
 * Order list screen with five status tabs. Each tab is a ViewPager page holding an
 * OrderStatusFragment whose "TYPE" argument is the tab's status key. A CommonNavigator draws the
 * tab titles and an underline, and ViewPagerHelper.bind keeps them in step with the pager.
 * bindDefaultData picks the starting tab from the intent's int "DATA", which defaults to 0 (the
 * "all" tab).
 */
package com.draletra.xpark.account.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.ActivityOrderListBinding
import com.draletra.xpark.common.adapter.KTPagerFragmentAdapter
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.common.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.DpUtils
import unnamed.ImmersiveBarHelper

@Route(path = "/account/OrderListActivity")
class OrderListActivity : BaseActivity<ActivityOrderListBinding>() {
    override fun getLayoutId() = R.layout.activity_order_list

    /**
     * Each Pair holds the shown title first and the status key sent to the fragment second. The
     * list is built lazily so getString runs only when the Activity already has its resources.
     */
    val tabs: ArrayList<Pair<String, String>> by lazy {
        arrayListOf(
            Pair(getString(R.string.Order_All), "all"),
            Pair(getString(R.string.Order_Pending), "pending"),
            Pair(getString(R.string.Order_Process), "processing"),
            Pair(getString(R.string.Order_Complete), "complete"),
            Pair(getString(R.string.Order_Canceled), "canceled")
        )
    }

    override fun bindDefaultData() {
        // The extra is a tab index into tabs, for example 3 opens "complete".
        val index = intent.getIntExtra("DATA", 0)
        // Relies on the adapter that initView has already attached to the pager.
        binding.mViewPage.currentItem = index
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBarView)
        binding.titleBarView.setOnBackListener { finish() }
        val adapter = KTPagerFragmentAdapter<Pair<String, String>>(supportFragmentManager)
        adapter.setListData(tabs)
        // The page title for each tab is the Pair's display string.
        adapter.setConvert { _, data ->
            data.first
        }
        // One order list page per status tab
        adapter.setCreateItem { _, data ->
            OrderStatusFragment().apply {
                arguments = Bundle().apply {
                    putString("TYPE", data.second)
                }
            }
        }
        binding.mViewPage.adapter = adapter
        // With a limit equal to the tab count, all five fragments stay alive once created, so
        // switching tabs does not rebuild them.
        binding.mViewPage.offscreenPageLimit = tabs.size
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // A yOffset of 0 places the line on the bottom edge. The line is 3dp high and 20dp
                // wide.
                indicator.yOffset = DpUtils.dpToPx(context, 0.0).toFloat()
                indicator.lineHeight = DpUtils.dpToPx(context, 3.0).toFloat()
                indicator.lineWidth = DpUtils.dpToPx(context, 20.0).toFloat()
                // Different easing for the start and end edges makes the line stretch and then
                // catch up while swiping.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff3200"))
                return indicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val commonPagerTitleView = ScaleTransitionPagerTitleView(context)
                commonPagerTitleView.text = tabs[i].first
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
                // Normal and selected colors are the same, so the title color never signals
                // selection; the underline marks the current tab.
                commonPagerTitleView.normalColor =
                    context.resources.getColor(R.color.black)
                commonPagerTitleView.selectedColor =
                    context.resources.getColor(R.color.black)
                // Tapping a title jumps the pager straight to that page.
                commonPagerTitleView.setOnClickListener {
                    binding.mViewPage.currentItem = i
                }
                return commonPagerTitleView
            }
        }
        binding.mTabLayout.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(binding.mTabLayout, binding.mViewPage)
        // Records an analytics screen-open event for the order list.
        GAUtils.gaOpenScreen(this, "ORDER_LIST", "APP_ORDER_LIST")
    }
}
