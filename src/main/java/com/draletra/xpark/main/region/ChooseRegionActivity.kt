/*
 * Lets the user pick a location by drilling down through tabs for region, city, district and area,
 * then returns the choice to the caller with RESULT_OK. Each tab index has its own RegionAdapter
 * in regionAdapters, and selecting a tab swaps that adapter into the shared list. Clicking an item
 * at one level removes every deeper tab and adapter. It then asks the view model for the next
 * level and appends a new tab. Earlier picks from the intent or SpCacheUtils are matched by id to
 * highlight and scroll to the matching item at each level.
 */
package com.draletra.xpark.main.region

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.main.R
import com.draletra.xpark.main.adapter.RegionAdapter
import com.draletra.xpark.main.databinding.ActivityChooseRegionBinding
import com.zenvanix.library.tools.lifecycle.LifecycleHandler
import kotlin.math.max
import unnamed.ImmersiveBarHelper
import unnamed.onSelectState

@Route(path = "/main/ChooseRegionActivity")
class ChooseRegionActivity : BaseActivity<ActivityChooseRegionBinding>() {
    /**
     * Current selection at each level, seeded in bindDefaultData; each level's list compares item
     * ids against these to find the item to preselect.
     */
    var city: CityBean? = null
    var region: RegionBean? = null
    var district: DistrictBean? = null
    var area: AreaBean? = null
    /**
     * Lets click lambdas, where `this` is the adapter, reach the activity.
     */
    private val self: ChooseRegionActivity by lazy { this }
    // One adapter per tab: 0 region, 1 city, 2 district, 3 area
    private val regionAdapters = SparseArray<RegionAdapter>()
    private val viewModel: ChooseRegionViewModel by lazy { createViewModel(ChooseRegionViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_region
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBarView)
        binding.titleBarView.setOnBackListener { finish() }

        // Shows the tab's adapter and scrolls to its selected item; max turns the -1 "nothing
        // selected" into 0. Tabs 2 and 3 then mirror the district or area loading status, so a tab
        // still loading shows that status instead of success.
        binding.mTabLayout.onSelectState {
            onTabSelected {
                regionAdapters[position]?.run {
                    binding.rvRegionListView.setAdapter(this)
                    binding.rvRegionListView.smoothScrollToPosition(max(0, selectedPosition))
                    viewModel.state.value = PageState.SuccessState
                }
                when (position) {
                    0, 1 -> viewModel.state.value = PageState.SuccessState
                    2 -> viewModel.state.value = viewModel.districtStatus.value
                    3 -> viewModel.state.value = viewModel.areaStatus.value
                }
            }
        }
        // Each status change jumps to its tab; getTabAt returns null, and nothing happens, when
        // that tab does not exist yet.
        viewModel.districtStatus.observe(this) {
            binding.mTabLayout.getTabAt(2)?.select()
        }

        viewModel.areaStatus.observe(this) {
            binding.mTabLayout.getTabAt(3)?.select()
        }
        GAUtils.gaOpenScreen(this, "CHOOSE_REGION", "APP_CHOOSE_REGION")
    }

    override fun addViewModelObserve() {
        // A null region list is ignored; otherwise it builds the tab 0 adapter and the first tab.
        viewModel.regions.observe(this) {
            if (it == null) return@observe
            regionAdapters.put(0, RegionAdapter().apply {
                // A click marks the row, logs analytics, renames tab 0 to the region name and
                // rebuilds the city level.
                setOnItemClickListener { adapter, view, position ->
                    selectedPosition = position
                    val region = data[position] as RegionBean
                    GAUtils.gaRegion(self, SpCacheUtils.regionMode, region.name, "APP_CHOOSE_REGION")
                    AthenaUtil.eventChooseFirstCity(SpCacheUtils.regionMode, region.name, "APP_CHOOSE_REGION")
                    binding.mTabLayout.getTabAt(0)?.text = region.name
                    selectRegion(region)
                }
                // Inner `it` is a list item; -1 when the list is null or no id matches, which
                // skips preselection.
                val selectedPosition = it.region?.indexOfFirst {
                    it.id == region?.id ?: ""
                } ?: -1
                setList(it.region)
                if (selectedPosition >= 0) {
                    this.selectedPosition = selectedPosition
                    // The scroll is posted 300 ms after setList rather than run at once.
                    LifecycleHandler(this@ChooseRegionActivity).postDelayed( {
                        binding.rvRegionListView.smoothScrollToPosition(selectedPosition)
                    }, 300)
                }
            })
            // TabLayout selects the first tab added, which runs onTabSelected and puts this
            // adapter on the list.
            binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(R.string.Region_Tips))
            binding.rlContentView.visibility = View.VISIBLE
        }
    }

    override fun bindDefaultData() {
        // Intent extras win for city and region, with the cache as fallback; district and area
        // come only from the cache.
        city = intent.getSerializableExtra("CITY") as CityBean?
        region = intent.getSerializableExtra("REGION") as RegionBean?
        if (city == null) {
            city = SpCacheUtils.city
        }
        if (region == null) {
            region = SpCacheUtils.region
        }
        district = SpCacheUtils.district
        area = SpCacheUtils.area
        binding.setViewModel(viewModel)
    }

    private fun selectRegion(region: RegionBean) {
        // Works on a copy with its city list cleared, so the list item keeps its cities while the
        // returned REGION extra carries none.
        this.region = region.copy().apply {
            city = null
        }
        // Selected tab at click time (normally 0); the city click later renames tab index + 1.
        val index = binding.mTabLayout.selectedTabPosition
        val lastIndex = binding.mTabLayout.tabCount - 1
        // Removes from the end downward so lower indices stay valid, dropping deeper adapters so a
        // stale level cannot be shown.
        for (i in lastIndex downTo 1) {
            binding.mTabLayout.removeTabAt(i)
            regionAdapters.remove(i)
        }
        viewModel.loadAllowDistrictArea()
        // City clicks wait on allowDistrictArea, which loadAllowDistrictArea was asked for above.
        regionAdapters.put(1, RegionAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                selectedPosition = position
                val city = data[position] as CityBean
                GAUtils.gaCity(self, SpCacheUtils.regionMode, city.name, "APP_CHOOSE_REGION")
                AthenaUtil.eventChooseSecondCity(city.name, "APP_CHOOSE_REGION")
                viewModel.city.value = city
                binding.mTabLayout.getTabAt(index + 1)?.text = city.name
                // One-shot observer: LiveData delivers the current value right away if present;
                // true continues to districts, false returns only the city, and all observers are
                // then removed.
                viewModel.allowDistrictArea.observe(self) {
                    if (it == null) return@observe
                    if (it) {
                        selectCity(city)
                    } else {
                        finishWithResult(city, null, null)
                    }
                    viewModel.allowDistrictArea.removeObservers(self)
                }
            }

            // Preselects the row whose id matches the current city.
            val selectedPosition = region.city?.indexOfFirst {
                it.id == this@ChooseRegionActivity.city?.id ?: ""
            } ?: -1
            setList(region.city)
            if (selectedPosition >= 0) {
                this.selectedPosition = selectedPosition
                LifecycleHandler(this@ChooseRegionActivity).postDelayed( {
                    binding.rvRegionListView.smoothScrollToPosition(selectedPosition)
                }, 300)
            }
        })
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(R.string.Region_Tips))
        // Selecting the new last tab shows the city adapter through onTabSelected.
        binding.mTabLayout.getTabAt(binding.mTabLayout.tabCount - 1)?.select()
    }

    private fun selectCity(city: CityBean) {
        this.city = city
        // A fresh LiveData keeps the observer below from receiving an earlier city's districts,
        // since LiveData replays its last value to new observers.
        viewModel.districts = MutableLiveData()
        viewModel.loadDistricts(city.id)
        val index = binding.mTabLayout.selectedTabPosition
        for (i in binding.mTabLayout.tabCount - 1 downTo 2) {
            binding.mTabLayout.removeTabAt(i)
            regionAdapters.remove(i)
        }
        // Empty placeholder adapter and tab so tab 2 appears while districts load.
        regionAdapters.put(2, RegionAdapter().apply {
            setList(arrayListOf())
        })
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(R.string.Region_Tips))
        binding.mTabLayout.getTabAt(binding.mTabLayout.tabCount - 1)?.select()
        viewModel.districts.observe(this) {
            // The placeholder tab and adapter are dropped first; on null they stay removed and
            // this observer stays attached.
            binding.mTabLayout.removeTabAt(2)
            regionAdapters.remove(2)
            if (it == null) return@observe
            regionAdapters.put(2, RegionAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    selectedPosition = position
                    // Reads the item from the view model's list by position rather than from the
                    // adapter data.
                    val item = viewModel.districts.value?.get(position)
                    GAUtils.gaCity(self, SpCacheUtils.regionMode, item?.name, "APP_CHOOSE_REGION")
                    viewModel.district.value = item
                    binding.mTabLayout.getTabAt(2)?.text = item?.name

                    AthenaUtil.eventChooseSecondCity(item?.name, "APP_CHOOSE_REGION")
                    item?.apply {
                        selectDistrict(this)
                    }
                }

                val selectedPosition = it.indexOfFirst {
                    it.id == this@ChooseRegionActivity.district?.id ?: ""
                }
                setList(it)
                if (selectedPosition >= 0) {
                    this.selectedPosition = selectedPosition
                    LifecycleHandler(this@ChooseRegionActivity).postDelayed( {
                        binding.rvRegionListView.smoothScrollToPosition(selectedPosition)
                    }, 300)
                }
            })
            // Appended as tab 2 without selecting it; the districtStatus observer in initView
            // selects tab 2 when that status changes.
            binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(R.string.Region_Tips))
            // Detaches after the first non-null list so a later value cannot rebuild this tab.
            viewModel.districts.removeObservers(self)
        }
    }

    private fun selectDistrict(district: DistrictBean) {
        // Same placeholder-then-replace pattern as selectCity, one level deeper at index 3.
        viewModel.areas = MutableLiveData()
        viewModel.loadAreas(district.id)
        val index = binding.mTabLayout.selectedTabPosition
        for (i in binding.mTabLayout.tabCount - 1 downTo 3) {
            binding.mTabLayout.removeTabAt(i)
            regionAdapters.remove(i)
        }
        regionAdapters.put(3, RegionAdapter().apply {
            setList(arrayListOf())
        })
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(R.string.Region_Tips))
        binding.mTabLayout.getTabAt(binding.mTabLayout.tabCount - 1)?.select()
        viewModel.areas.observe(this) { it ->
            binding.mTabLayout.removeTabAt(3)
            regionAdapters.remove(3)
            if (it == null) return@observe
            regionAdapters.put(3, RegionAdapter().apply {
                setOnItemClickListener { _, _, pos ->
                    selectedPosition = pos
                    val item = viewModel.areas.value?.get(pos)
                    GAUtils.gaCity(self, SpCacheUtils.regionMode, item?.name, "APP_CHOOSE_REGION")
                    AthenaUtil.eventChooseSecondCity(item?.name, "APP_CHOOSE_REGION")
                    binding.mTabLayout.getTabAt(3)?.text = item?.name
                    // Finishing needs a city; `district` here is this method's parameter, the
                    // district just picked.
                    city?.apply {
                        finishWithResult(this, district, item)
                    }
                }
                val selectedPosition = it.indexOfFirst {
                    it.id == this@ChooseRegionActivity.area?.id ?: ""
                }
                setList(it)
                if (selectedPosition >= 0) {
                    this.selectedPosition = selectedPosition
                    LifecycleHandler(this@ChooseRegionActivity).postDelayed( {
                        binding.rvRegionListView.smoothScrollToPosition(selectedPosition)
                    }, 300)
                }
            })
            binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(R.string.Region_Tips))
            viewModel.areas.removeObservers(self)
        }
    }

    /**
     * District and area are null when the city click found allowDistrictArea false; REGION is the
     * copy stored in selectRegion.
     */
    private fun finishWithResult(city: CityBean, district: DistrictBean?, area: AreaBean?) {
        this.city = city
        setResult(RESULT_OK, Intent()
                .putExtra("REGION", region)
                .putExtra("CITY", city)
                .putExtra("DISTRICT", district)
                .putExtra("AREA", area)
        )
        finish()
    }
}
