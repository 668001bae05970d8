/*
 * Keeps the picker's data across configuration changes and turns RegionRepository callbacks into
 * LiveData for the activity to observe. Each load method passes this object to the repository as
 * its callback. District and area loads first post a loading status, and the matching Loaded or
 * Failed callback then posts the data and a success or error status. Because setValue is used
 * throughout, the callbacks must arrive on the main thread.
 */
package com.draletra.xpark.product.region;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.common.entity.region.AllowDistrictAreaBean;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.product.entity.InventoryBean;

import java.util.ArrayList;

import unnamed.RegionCallback;
import unnamed.RegionRepository;

public class ChooseRegionViewModel extends ViewModel implements RegionCallback {

    public RegionRepository repository;
    public MutableLiveData<InventoryBean> inventoryLiveData = new MutableLiveData<>();
    /**
     * Set only to TRUE, and only when the inventory load fails.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<InventoryBean.DistrictEntity>> districtsLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<InventoryBean.AreaEntity>> areasLiveData = new MutableLiveData<>();
    public MutableLiveData<AllowDistrictAreaBean> allowLiveData = new MutableLiveData<>();
    /**
     * Status of the district request, which is made for a city. areaStatusLiveData plays the same
     * role for the area request.
     */
    public MutableLiveData<PageState> cityStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<PageState> areaStatusLiveData = new MutableLiveData<>();

    // 实例代码块
    {
        // Each view model instance gets its own repository, created before the constructor body
        // runs.
        repository = new RegionRepository();
    }

    public ChooseRegionViewModel() {
        super();
    }

    // 界面请求具体业务逻辑代码（界面）
    public void loadRegions() {
        repository.loadRegions(this);
    }

    public void loadAreas(String districtId) {
        areaStatusLiveData.setValue(PageState.LoadingState.INSTANCE);
        repository.loadAreas(districtId, this);
    }

    public void loadDistricts(String cityId) {
        cityStatusLiveData.setValue(PageState.LoadingState.INSTANCE);
        repository.loadDistricts(cityId, this);
    }

    public void loadInventory(String routeId) {
        repository.loadInventory(routeId, this);
    }

    @Override
    public void onDistrictsFailed() {
        cityStatusLiveData.setValue(new PageState.ErrorState());
    }

    @Override
    public void onAreasFailed() {
        areaStatusLiveData.setValue(new PageState.ErrorState());
    }

    @Override
    public void onAreasLoaded(ArrayList<InventoryBean.AreaEntity> areas) {
        areasLiveData.setValue(areas);
        areaStatusLiveData.setValue(PageState.SuccessState.INSTANCE);
    }

    @Override
    public void onInventoryFailed() {
        loadingLiveData.setValue(Boolean.TRUE);
    }

    @Override
    public void onDistrictsLoaded(ArrayList<InventoryBean.DistrictEntity> districts) {
        // The list is published before the success status, so its observer runs before the status
        // observer does.
        districtsLiveData.setValue(districts);
        cityStatusLiveData.setValue(PageState.SuccessState.INSTANCE);
    }

    @Override
    public void onInventoryLoaded(MutableLiveData<InventoryBean> liveData) {
        // Takes the current value once. Later changes to the repository's LiveData are not
        // forwarded.
        inventoryLiveData.setValue(liveData.getValue());
    }

    @Override
    public void onAllowDistrictAreaLoaded(AllowDistrictAreaBean bean) {
        allowLiveData.setValue(bean);
    }

}
