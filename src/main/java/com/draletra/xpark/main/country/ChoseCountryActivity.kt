/*
 * Lets the user pick a country from a two-column grid and saves that choice as the app's country
 * configuration. A click stores the country in SpCacheUtils at once. It then either opens the
 * region picker or asks CountryConfigViewModel for the country config. A region result is passed
 * to shipToCity, which also ends in the config load. The screen acts when successLiveData turns
 * true: it opens the main page, switches country, or just closes. Leaving by back instead restores
 * the country that was stored when the screen opened.
 */
package com.draletra.xpark.main.country

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.common.entity.country.CountryDataBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.common.widget.GridSpacingItemDecoration
import com.draletra.xpark.main.R
import com.draletra.xpark.main.adapter.CountryAdapter
import com.draletra.xpark.main.databinding.ActivityChoseCountryBinding
import com.zenvanix.library.tools.lifecycle.LifecycleHandler
import com.zenvanix.library.tools.manager.AppManager
import unnamed.DensityUtils
import unnamed.ImmersiveBarHelper
import unnamed.ResetLoginEvent
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SwitchCountryEvent
import org.greenrobot.eventbus.EventBus

@Route(path = "/main/ChooseCountryActivity")
class ChoseCountryActivity : BaseActivity<ActivityChoseCountryBinding>() {

    private val adapter: CountryAdapter by lazy { CountryAdapter() }
    private val viewModel: CountryConfigViewModel by lazy { createViewModel(CountryConfigViewModel::class.java) }
    private val mInstance: ChoseCountryActivity by lazy { this }

    /**
     * Read from the "mode" extra and passed unchanged to both analytics calls on each country
     * click.
     */
    private var mode: String? = null
    /**
     * Comes from the TYPE extra. When true, the back icon is removed and a successful config goes
     * straight to the main page.
     */
    private var typeFlag = false
    /**
     * Snapshot of the country stored when the screen opened. It is used to undo unfinished picks
     * on back and to tell a real country switch from reselecting the same one.
     */
    private var selectedCountry: CountryDataBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_chose_country
    }

    override fun bindDefaultData() {
        binding.setViewModel(viewModel)
        typeFlag = intent.getBooleanExtra("TYPE", false)
        binding.titleBarView.setIconBack(if (!typeFlag) R.mipmap.back_ic else 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.applyFullScreen(this, false, false, statusView = binding.titleBarView)
        if (SpCacheUtils.selectCountry != null) {
            selectedCountry = SpCacheUtils.selectCountry
        }
        binding.titleBarView.setOnBackListener {
            // A click overwrites the stored country before its config has loaded. So if the stored
            // code no longer matches the snapshot, the snapshot is written back.
            if (selectedCountry != null && SpCacheUtils.getCountryCode() != selectedCountry?.countryCode) {
                SpCacheUtils.selectCountry = selectedCountry
            }
            finish()
        }
        mode = intent.getStringExtra("mode")
        adapter.setOnItemClickListener { _, _, position ->
            val country = adapter.data[position]
            GAUtils.gaSelectCountry(this@ChoseCountryActivity, mode, country.countryCode, "APP_CHOOSE_COUNTRY")
            AthenaUtil.eventChooseCountry(mode, country.countryCode, "APP_CHOOSE_COUNTRY")
            SpCacheUtils.selectCountry = country
            // Countries with ppEnabled == 1 need a region first, and the picker's answer returns
            // through onActivityResult under request code 102. Other countries load their config
            // right away.
            if (country.functions?.ppEnabled == 1) {
                ARouter.getInstance().build("/main/ChooseRegionActivity").navigation(this@ChoseCountryActivity, 102)
            } else {
                viewModel.countryConfig()
            }
        }
        binding.rvCountryList.addItemDecoration(GridSpacingItemDecoration(2, DensityUtils.dpToPx(8F), true))
        binding.rvCountryList.adapter = adapter

        GAUtils.gaOpenScreen(mInstance, "CHOOSE_COUNTRY", "APP_CHOOSE_COUNTRY")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REGION and CITY are cast as non-null, so the picker must always supply them. DISTRICT
        // and AREA may be missing.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            val region = data.getSerializableExtra("REGION") as RegionBean
            val city = data.getSerializableExtra("CITY") as CityBean
            val district = data.getSerializableExtra("DISTRICT") as DistrictBean?
            val area = data.getSerializableExtra("AREA") as AreaBean?
            viewModel.shipToCity(region, city, district, area)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key repeats the title bar's restore step, so both exits undo an
        // unfinished pick the same way.
        if (keyCode == KeyEvent.KEYCODE_BACK && selectedCountry != null && SpCacheUtils.getCountryCode() != selectedCountry?.countryCode) {
            SpCacheUtils.selectCountry = selectedCountry
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun addViewModelObserve() {
        viewModel.countriesLiveData.observe(this, { countryDataBeans ->
            countryDataBeans ?: return@observe
            adapter.setList(countryDataBeans)
        })
        viewModel.successLiveData.observe(this, { success ->
            if (success != true)
                return@observe
            if (typeFlag) {
                //启动主页
                ARouter.getInstance().build("/main/MainActivity").navigation()
                finish()
            } else if (selectedCountry != null && selectedCountry != SpCacheUtils.selectCountry) {
                EventBus.getDefault().post(ResetLoginEvent())
                EventBus.getDefault().post(SwitchCountryEvent(0))
                ARouter.getInstance().build("/main/MainActivity").navigation()
                AppManager.recreateOthers(this)
                SpCacheUtils.logout()
                finish()
            } else {
                // Same country as before, with no TYPE flag: the screen closes after a 400 ms
                // delay.
                LifecycleHandler(this).postDelayed({ finish() }, 400)
            }
        })
    }
}
