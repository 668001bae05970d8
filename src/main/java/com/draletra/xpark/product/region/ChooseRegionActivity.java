/*
 * Lets the user pick a location level by level (region, city, then optionally district and area)
 * in one RecyclerView whose adapter is swapped as tabs 0 to 3 are selected, and returns the choice
 * through setResult. onCreate injects routeId, builds the lists and adapters, then starts loading
 * through ChooseRegionViewModel, whose LiveData drives the region list, the allow flag and the
 * district and area loads. A click on one level rebuilds the tabs after it, then loads the next
 * level or finishes. allowed decides whether the flow stops at city or goes on to area.
 */
package com.draletra.xpark.product.region;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.entity.region.AllowDistrictAreaBean;
import com.draletra.xpark.common.entity.region.AreaBean;
import com.draletra.xpark.common.entity.region.CityBean;
import com.draletra.xpark.common.entity.region.DistrictBean;
import com.draletra.xpark.common.entity.region.RegionBean;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.region.AreaAdapter;
import com.draletra.xpark.product.adapter.region.CityAdapter;
import com.draletra.xpark.product.adapter.region.DistrictAdapter;
import com.draletra.xpark.product.adapter.region.RegionAdapter;
import com.draletra.xpark.product.databinding.ActivityInventoryBinding;
import com.draletra.xpark.product.entity.InventoryBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImmersiveBarHelper;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/product/ChooseRegionActivity")
public class ChooseRegionActivity extends BaseActivity implements PageStatusView.RetryListener {
    /**
     * Filled from the "id" extra by ARouter.inject. Passed to loadInventory on start and on retry.
     */
    @Autowired(name = "id")
    String routeId;
    private ActivityInventoryBinding binding;
    private LinearLayoutManager layoutManager;
    private RegionAdapter regionAdapter;
    private CityAdapter cityAdapter;
    private DistrictAdapter districtAdapter;
    private AreaAdapter areaAdapter;
    private int tabIndex;
    /**
     * Ids of the current choice at each level, which the adapters use to highlight a row. Region
     * and city ids start from the SpCacheUtils cache in setupTabs, and district and area ids in
     * initRecyclerView.
     */
    private String regionId;
    private String cityId;
    private String districtId;
    private String areaId;
    /**
     * Lists handed to the adapter constructors. They are cleared and refilled in place, never
     * reassigned after creation, and each change is followed by notifyDataSetChanged.
     */
    private List<InventoryBean.RegionEntity> regionList;
    private List<InventoryBean.CityEntity> cityList;
    private List<InventoryBean.DistrictEntity> districtList;
    private List<InventoryBean.AreaEntity> areaList;
    /**
     * Template beans whose copy calls build the Serializable values for the result bundle and the
     * cache.
     */
    private RegionBean regionBean;
    private CityBean cityBean;
    private DistrictBean districtBean;
    private AreaBean areaBean;
    /**
     * Whether the picker goes past city to district and area. It stays false until allowLiveData
     * delivers a non-null bean, so until then a city click ends the flow.
     */
    private Boolean allowed = false;
    private ChooseRegionViewModel viewModel;
    /**
     * Index of the clicked row in each list. Used to scroll back when a tab is selected again and
     * to read the chosen entities when the result is built.
     */
    private int regionPosition, cityPosition, districtPosition, areaPosition;

    /**
     * Retry callback from PageStatusView.
     */
    @Override
    public void retry() {
        // Only the inventory is requested again. District and area loads are not retried here.
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        viewModel.loadInventory(routeId);
    }

    @Override
    public View getBindView() {
        // Stores the binding that every other method uses to reach the views. It is set back to
        // null in onDestroy.
        binding = ActivityInventoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.INSTANCE.applyFullScreen(this, true, false,
                false, false, null, new ImmersiveBarHelper.InsetsCallback() {
                    @Override
                    public void getStatusAndNavBarHeight(int statusBarHeight, int navBarHeight) {
                        // Pads the toolbar by the status bar height so it sits below the status
                        // bar in the full-screen layout.
                        binding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
                    }

                    @Override
                    public void getImeHeight(int imeHeight) {
                    }
                });
        //注入路由
        ARouter.getInstance().inject(this);

        // Order matters here. inject must set routeId before initViewModel passes it to
        // loadInventory, and setupTabs must create regionList and cityList and read the cached ids
        // before initRecyclerView builds adapters from them.
        setupTabs();
        initRecyclerView();
        initViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding = null;
    }

    private void setupTabs() {
        if (SpCacheUtils.INSTANCE.getCity() != null) {
            cityId = SpCacheUtils.INSTANCE.getCity().getId();
        }
        if (SpCacheUtils.INSTANCE.getRegion() != null) {
            regionId = SpCacheUtils.INSTANCE.getRegion().getId();
        }

        binding.loadingView.onRetryListener(this);
        binding.imgBack.setOnClickListener(this::onBackClick);

        regionList = new ArrayList<>();
        cityList = new ArrayList<>();

        // Only the region tab exists at first. The later tabs are added by the click handlers as
        // each level is chosen.
        TabLayout.Tab regionTab = binding.tabLayout.newTab();
        regionTab.setText(R.string.Region_Tips);
        binding.tabLayout.addTab(regionTab);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Puts the selected level's adapter on the list and restores its scroll position,
                // then sets the page status. Regions and cities are already in memory, so they
                // show success. Districts and areas show the last status of their load, taken from
                // the view model.
                tabIndex = tab.getPosition();
                if (tabIndex == 0) {
                    binding.recyclerview.setAdapter(regionAdapter);
                    regionAdapter.setSelectedId(regionId);
                    binding.recyclerview.smoothScrollToPosition(regionPosition);
                    regionAdapter.notifyDataSetChanged();
                    binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                } else if (tabIndex == 1) {
                    binding.recyclerview.setAdapter(cityAdapter);
                    cityAdapter.setSelectedId(cityId);
                    binding.recyclerview.smoothScrollToPosition(cityPosition);
                    cityAdapter.notifyDataSetChanged();
                    binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
                } else if (tabIndex == 2) {
                    // The district and area adapters get their selected id in showDistricts and
                    // showAreas instead.
                    binding.recyclerview.setAdapter(districtAdapter);
                    binding.recyclerview.smoothScrollToPosition(districtPosition);
                    districtAdapter.notifyDataSetChanged();
                    if (viewModel.cityStatusLiveData.getValue() != null) {
                        binding.loadingView.setPageStatus(viewModel.cityStatusLiveData.getValue());
                    }
                } else if (tabIndex == 3) {
                    binding.recyclerview.setAdapter(areaAdapter);
                    binding.recyclerview.smoothScrollToPosition(areaPosition);
                    areaAdapter.notifyDataSetChanged();
                    if (viewModel.areaStatusLiveData.getValue() != null) {
                        binding.loadingView.setPageStatus(viewModel.areaStatusLiveData.getValue());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        GAUtils.gaOpenScreen(this, "CHOOSE_REGION", "APP_CHOOSE_REGION");
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        cityBean = new CityBean();
        regionBean = new RegionBean();
        regionAdapter = new RegionAdapter(regionList, regionId);
        cityAdapter = new CityAdapter(cityList, cityId);
        districtList = new ArrayList<>();
        areaList = new ArrayList<>();
        districtBean = new DistrictBean();
        areaBean = new AreaBean();

        if (SpCacheUtils.INSTANCE.getDistrict() != null) {
            districtId = SpCacheUtils.INSTANCE.getDistrict().getId();
        }

        if (SpCacheUtils.INSTANCE.getArea() != null) {
            areaId = SpCacheUtils.INSTANCE.getArea().getId();
        }

        districtAdapter = new DistrictAdapter(districtList, districtId);

        areaAdapter = new AreaAdapter(areaList, areaId);

        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(regionAdapter);

        regionAdapter.setOnItemClickListener((adapter, view, position) -> onRegionClick(adapter, view, position));
        cityAdapter.setOnItemClickListener((adapter, view, position) -> onCityClick(adapter, view, position));
        districtAdapter.setOnItemClickListener((adapter, view, position) -> onDistrictClick(adapter, view, position));
        areaAdapter.setOnItemClickListener((adapter, view, position) -> onAreaClick(adapter, view, position));
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Choosing a region drops every later level and shows the region's cities. For example, with
     * four tabs shown, clicking South removes tabs 1 to 3, renames tab 0 to South, adds a fresh
     * city tab and fills cityList from South's cities.
     */
    public void onRegionClick(BaseQuickAdapter adapter, View view, int position) {
        // 移除城市以及以后的 Tab
        for (int i = binding.tabLayout.getTabCount() - 1; i >= 1; i--) {
            binding.tabLayout.removeTabAt(i);
        }

        // position indexes regionList, which populateRegions filtered to regions with cities, so
        // entity.city below holds at least one city.
        InventoryBean.RegionEntity entity = regionList.get(position);
        binding.tabLayout.getTabAt(0).setText(entity.name);

        // 再添加一个城市 Tab
        if (binding.tabLayout.getTabCount() < 2) {
            TabLayout.Tab cityTab = binding.tabLayout.newTab();
            cityTab.setText(R.string.Region_Tips);
            binding.tabLayout.addTab(cityTab);
        }

        regionPosition = position;
        cityList.clear();
        regionId = entity.id;
        cityList.addAll(entity.city);
        // Selecting tab 1 runs onTabSelected, which scrolls to the old cityPosition and highlights
        // the old cityId, because cityId is not reset here.
        binding.tabLayout.getTabAt(1).select();
        binding.recyclerview.setAdapter(cityAdapter);
        cityAdapter.notifyDataSetChanged();
        // Analytics failures are caught and printed so they cannot stop the selection.
        try {
            GAUtils.gaRegion(this, SpCacheUtils.INSTANCE.getRegionMode(), entity.name, "APP_CHOOSE_REGION");
            AthenaUtil.INSTANCE.eventChooseFirstCity(SpCacheUtils.INSTANCE.getRegionMode(), entity.name, "APP_CHOOSE_REGION");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tabs from index 2 on are removed first in both branches. With allowed true the district
     * level opens; otherwise the flow ends by returning the region and city.
     */
    public void onCityClick(BaseQuickAdapter adapter, View view, int position) {
        // 移除区县和以后的 Tab
        for (int i = binding.tabLayout.getTabCount() - 1; i >= 2; i--) {
            binding.tabLayout.removeTabAt(i);
        }
        if (allowed) {
            InventoryBean.CityEntity entity = cityList.get(position);
            cityPosition = position;
            cityId = entity.id;
            binding.tabLayout.getTabAt(1).setText(entity.name);

            // 再添加一个区县 Tab
            if (binding.tabLayout.getTabCount() < 3) {
                TabLayout.Tab cityTab = binding.tabLayout.newTab();
                cityTab.setText(R.string.Region_Tips);
                binding.tabLayout.addTab(cityTab);
            }
            // Selecting tab 2 shows districtAdapter right away; loadDistricts empties it until
            // showDistricts fills it.
            binding.tabLayout.getTabAt(2).select();

            // 加载区县列表
            loadDistricts(entity.id);
        } else {
            InventoryBean.CityEntity entity = cityList.get(position);
            cityPosition = position;
            binding.tabLayout.getTabAt(1).setText(entity.name);
            try {
                GAUtils.gaCity(this, SpCacheUtils.INSTANCE.getRegionMode(), entity.name, "APP_CHOOSE_REGION");
                AthenaUtil.INSTANCE.eventChooseSecondCity(entity.name, "APP_CHOOSE_REGION");
            } catch (Exception e) {
                e.printStackTrace();
            }
            cityId = entity.id;
            Bundle bundle = new Bundle();
            // REGION is rebuilt from regionList at regionPosition, which onRegionClick set before
            // any city could be shown.
            bundle.putSerializable("REGION", regionBean.copy(regionList.get(regionPosition).id, "", regionList.get(regionPosition).name, null));
            bundle.putSerializable("CITY", cityBean.copy(cityList.get(cityPosition).id, cityList.get(cityPosition).name));
            // On this path the caller gets only the REGION and CITY extras.
            setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
            finish();
        }
    }

    /**
     * Clicking a district removes the area tab. With allowed true it renames tab 2, adds and
     * selects a fresh area tab and loads that district's areas. With allowed false nothing else
     * happens.
     */
    public void onDistrictClick(BaseQuickAdapter adapter, View view, int position) {
        //移除区以及以后的
        for (int i = binding.tabLayout.getTabCount() - 1; i >= 3; i--) {
            binding.tabLayout.removeTabAt(i);
        }

        if (allowed) {
            InventoryBean.DistrictEntity entity = districtList.get(position);
            districtPosition = position;
            districtId = entity.id;
            binding.tabLayout.getTabAt(2).setText(entity.name);
            // 再添加一个区 Tab
            if (binding.tabLayout.getTabCount() < 4) {
                TabLayout.Tab districtTab = binding.tabLayout.newTab();
                districtTab.setText(R.string.Region_Tips);
                binding.tabLayout.addTab(districtTab);
            }
            binding.tabLayout.getTabAt(3).select();
            loadAreas(entity.id);
        }
    }

    /**
     * Ends the four-level flow. Each level is read back from its list at its stored position and
     * put in the result bundle.
     */
    public void onAreaClick(BaseQuickAdapter adapter, View view, int position) {
        if (allowed) {
            InventoryBean.AreaEntity entity = areaList.get(position);
            areaPosition = position;
            areaId = entity.id;
            binding.tabLayout.getTabAt(3).setText(entity.name);

            Bundle bundle = new Bundle();
            bundle.putSerializable("REGION", regionBean.copy(regionList.get(regionPosition).id, "", regionList.get(regionPosition).name, null));
            bundle.putSerializable("CITY", cityBean.copy(cityList.get(cityPosition).id, cityList.get(cityPosition).name));
            bundle.putSerializable("DISTRICT", districtBean.copy(districtList.get(districtPosition).id, districtList.get(districtPosition).name));
            bundle.putSerializable("AREA", areaBean.copy(areaList.get(areaPosition).id, areaList.get(areaPosition).name, ""));
            areaBean.copy(areaList.get(areaPosition).id, areaList.get(areaPosition).name, "");
            // District and area go into the cache, so initRecyclerView highlights them the next
            // time the screen opens.
            SpCacheUtils.INSTANCE.setDistrict(districtBean.copy(districtList.get(districtPosition).id, districtList.get(districtPosition).name));
            SpCacheUtils.INSTANCE.setArea(areaBean.copy(areaList.get(areaPosition).id, areaList.get(areaPosition).name, ""));
            setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
            finish();
        }
    }

    private void initViewModel() {
        // Scopes the view model to this activity, then wires each LiveData to its handler.
        viewModel = new ViewModelProvider(this).get(ChooseRegionViewModel.class);
        viewModel.loadRegions();
        viewModel.allowLiveData.observe(this, b -> updateAllowed(b));
        viewModel.inventoryLiveData.observe(this, b -> onInventoryLoaded(b));
        // The boolean is ignored. Any emission, which onInventoryFailed sends, shows the error
        // state.
        viewModel.loadingLiveData.observe(this, b -> binding.loadingView.setPageStatus(new PageState.ErrorState()));
        viewModel.loadInventory(routeId);
        viewModel.cityStatusLiveData.observe(this, b -> onCityStatusChanged(b));
        viewModel.areaStatusLiveData.observe(this, b -> onAreaStatusChanged(b));
    }

    /**
     * Clears the old districts at once, so the previous city's entries are not shown while
     * loading.
     */
    private void loadDistricts(String id) {
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        districtList.clear();
        districtAdapter.notifyDataSetChanged();
        viewModel.loadDistricts(id);
        // The observer is attached only on the first call, so repeated loads do not stack
        // duplicate observers that would each run showDistricts.
        if (!viewModel.districtsLiveData.hasObservers()) {
            viewModel.districtsLiveData.observe(this, b -> showDistricts(b));
        }
    }

    private void loadAreas(String id) {
        binding.loadingView.setPageStatus(PageState.LoadingState.INSTANCE);
        areaList.clear();
        areaAdapter.notifyDataSetChanged();
        viewModel.loadAreas(id);
        // Same single-observer guard as in loadDistricts, for areas.
        if (!viewModel.areasLiveData.hasObservers()) {
            viewModel.areasLiveData.observe(this, b -> showAreas(b));
        }
    }

    private void showDistricts(ArrayList<InventoryBean.DistrictEntity> entities) {
        // On a null or empty result only the empty state is shown.
        if (entities != null && !entities.isEmpty()) {
            districtList.clear();
            districtList.addAll(entities);
            binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
            districtAdapter.setSelectedId(districtId);
            districtAdapter.notifyDataSetChanged();
            // Putting the adapter on the list here shows the districts once they arrive, whatever
            // adapter the list held before.
            binding.recyclerview.setAdapter(districtAdapter);
        } else {
            binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
        }
    }

    private void showAreas(ArrayList<InventoryBean.AreaEntity> entities) {
        // Works like showDistricts for areas. A non-empty result replaces areaList and restores
        // the area highlight; otherwise the empty state shows.
        if (!(entities == null || entities.isEmpty())) {
            areaList.clear();
            areaList.addAll(entities);
            binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
            areaAdapter.setSelectedId(areaId);
            areaAdapter.notifyDataSetChanged();
            binding.recyclerview.setAdapter(areaAdapter);
        } else {
            binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
        }
    }

    private void updateAllowed(AllowDistrictAreaBean bean) {
        // A null bean leaves allowed as it was.
        if (bean != null) {
            allowed = bean.isAllow();
        }
    }

    /**
     * Keeps only regions with at least one city. For example, region A with two cities, region B
     * with an empty list and region C with null give regionList [A]. If any region is left, the
     * list shows and relativeLayout becomes visible; otherwise the empty state shows.
     */
    private void populateRegions(InventoryBean entity) {

        regionList.clear();

        List<InventoryBean.RegionEntity> region = entity.region;
        if (region != null && region.size() > 0) {
            for (int i = 0; i < region.size(); i++) {
                List<InventoryBean.CityEntity> city = region.get(i).city;

                InventoryBean.RegionEntity re;
                if (city != null && city.size() > 0) {
                    re = region.get(i);
                    regionList.add(re);
                }
            }
        }

        if (regionList.size() > 0) {
            regionAdapter.setSelectedId(regionId);
            regionAdapter.notifyDataSetChanged();
            binding.loadingView.setPageStatus(PageState.SuccessState.INSTANCE);
            binding.relativeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.loadingView.setPageStatus(PageState.EmptyState.INSTANCE);
        }
    }

    private void onInventoryLoaded(InventoryBean inventoryBean) {
        populateRegions(inventoryBean);
    }

    /**
     * Follows the district request, whose status the view model keeps in cityStatusLiveData. It
     * brings tab 2 to the front if that tab exists, then mirrors a non-null status on the loading
     * view.
     */
    private void onCityStatusChanged(PageState status) {
        TabLayout.Tab districtTab = binding.tabLayout.getTabAt(2);
        if(districtTab!=null){
            districtTab.select();
        }
        if (status != null) {
            binding.loadingView.setPageStatus(status);
        }
    }

    /**
     * Same as onCityStatusChanged, for the area request and tab 3.
     */
    private void onAreaStatusChanged(PageState status) {
        TabLayout.Tab areaTab = binding.tabLayout.getTabAt(3);
        if(areaTab!=null){
            areaTab.select();
        }
        if (status != null) {
            binding.loadingView.setPageStatus(status);
        }
    }
}
