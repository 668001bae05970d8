/*
 * Shows a tabbed pager of content pages, one per menu entry of type "cms", with a title strip and
 * an underline indicator above it. initView attaches one shared pager adapter. addViewModelObserve
 * registers an observer on the view model's menu list and then starts the menu load. Each time a
 * list arrives, the observer rebuilds the adapter data and the navigator, then selects a starting
 * tab chosen from the "EXTRA_PARAM" and "DATA" intent extras.
 */
package com.draletra.xpark.main.leftmenu

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R as AccountR
import com.draletra.xpark.common.adapter.KTPagerFragmentAdapter
import com.draletra.xpark.common.entity.LeftTabMenuBean
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.common.widget.ScaleTransitionPagerTitleView
import com.draletra.xpark.main.R
import com.draletra.xpark.main.databinding.ActivityLeftMenuTabsBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.ImmersiveBarHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import unnamed.DpUtils

@Route(path = "/main/LeftMenuTabsActivity")
class LeftMenuTabsActivity : BaseActivity<ActivityLeftMenuTabsBinding>() {

    /**
     * tabKey：为空时按 urlKey 定位 tab；"Terms" 定位 Terms and Use，其他值定位 Privacy Policy
     */
    private val tabKey: String by lazy { intent.getStringExtra("EXTRA_PARAM") ?: "" }

    /**
     * Action to match exactly against the filtered entries when tabKey is empty.
     */
    private val urlKey: String by lazy { intent.getStringExtra("DATA") ?: "" }

    private val viewModel: LeftMenuViewModel by lazy { createViewModel(LeftMenuViewModel::class.java) }

    /**
     * Built once and reused for every menu update: each tab's title is the entry's name, and its
     * page is a LeftMenuContentFragment that receives the entry's action under "DATA".
     */
    private val pagerAdapter by lazy {
        KTPagerFragmentAdapter<LeftTabMenuBean>(supportFragmentManager).apply {
            setConvert { _, data -> data.name }
            setCreateItem { _, data ->
                val pageFragment = LeftMenuContentFragment()
                pageFragment.arguments = Bundle().apply {
                    putString("DATA", data.action)
                }
                pageFragment
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_left_menu_tabs

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBar)
        binding.titleBar.setOnBackListener {
            finish()
        }
        binding.viewPager.adapter = pagerAdapter
    }

    /**
     * Lists that arrive as null are ignored, so the pager keeps whatever it showed before.
     */
    override fun addViewModelObserve() {
        viewModel.menuLiveData.observe(this) { tabs ->
            if (tabs == null) return@observe
            val list = ArrayList<LeftTabMenuBean>()
            // Only entries whose type is exactly "cms" are kept, so every index below refers to
            // this filtered list, not to the server list.
            tabs.forEach { if (it.type == "cms") list.add(it) }

            //定位当前页面 tab
            var currentIndex = 0
            // Example: with tabKey empty and urlKey equal to the third cms entry's action, the
            // index is 2. With tabKey "Terms", the first action containing both "Terms" and "Use"
            // (any case) wins. Any other non-empty key looks for "Privacy" plus "Policy".
            if (TextUtils.isEmpty(tabKey)) {
                currentIndex = list.indexOfFirst { it.action == urlKey }
            } else {
                if (tabKey == "Terms") {
                    currentIndex = list.indexOfFirst { it.action.contains("Terms", true) && it.action.contains("Use", true) }
                } else {
                    currentIndex = list.indexOfFirst { it.action.contains("Privacy", true) && it.action.contains("Policy", true) }
                }
            }
            // indexOfFirst gives -1 when nothing matches, and an empty list never matches, so both
            // cases open the first tab.
            if (currentIndex < 0) currentIndex = 0
            val currentItem: Int = currentIndex

            // Sized to the tab count so the pager can keep every page of this list alive instead
            // of recreating it on each swipe.
            binding.viewPager.offscreenPageLimit = list.size
            // The adapter gets its own copy, separate from the list the navigator reads.
            pagerAdapter.setListData(ArrayList(list))
            val navigator = CommonNavigator(this)
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = list.size
                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    indicator.yOffset = DpUtils.dpToPx(context, 0.0).toFloat()
                    indicator.lineHeight = DpUtils.dpToPx(context, 3.0).toFloat()
                    indicator.lineWidth = DpUtils.dpToPx(context, 20.0).toFloat()
                    // The line accelerates as it leaves a tab and decelerates as it arrives.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.parseColor("#ff3200"))
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val view = ScaleTransitionPagerTitleView(context)
                    view.text = list[index].name
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    // Normal and selected colours are the same, so the title text colour does not
                    // change with selection.
                    view.normalColor = context.resources.getColor(AccountR.color.black)
                    view.selectedColor = context.resources.getColor(AccountR.color.black)
                    // A tap on a title moves the pager. The bind below makes the indicator follow
                    // pager scrolls and page changes.
                    view.setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                    return view
                }
            }
            binding.magicIndicator.navigator = navigator
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
            // The page is set after binding, so the indicator also moves to the chosen tab.
            binding.viewPager.currentItem = if (currentItem >= 0) currentItem else 0
        }
        viewModel.loadMenuData()
    }

}
