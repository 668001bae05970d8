/*
 * Starts the ship-to chooser's four region requests and forwards each answer to the RegionCallback
 * passed in. No state is kept between calls, so each method starts its own request on its own.
 * loadDistricts takes a city id and loadAreas takes a district id, so the caller must already hold
 * the id for the level it asks about.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.draletra.xpark.common.entity.region.AllowDistrictAreaBean;
import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.InventoryBean;

import java.util.ArrayList;

/**
 * The ship-to choices of a product: whether districts and areas are asked for, and the stock of
 * the product per region, city, district and area.
 */
public class RegionRepository extends BaseRepository {

    /**
     * There is no error override here, so if this request fails the callback hears nothing; only
     * the subscriber's default handling runs.
     */
    public void loadRegions(RegionCallback callback) {
        RequestUtils.requestFromInternet(api.getAllowDistrictArea(), new RequestSubscriber<AllowDistrictAreaBean>() {
            @Override
            public void onRequestSuccess(AllowDistrictAreaBean bean) {
                // The bean is passed on as it arrives, including null.
                callback.onAllowDistrictAreaLoaded(bean);
            }
        });
    }

    public void loadInventory(String productId, RegionCallback callback) {
        RequestUtils.requestFromInternet(api.getInventory(productId), new RequestSubscriber<InventoryBean>() {
            @Override
            public void onRequestSuccess(InventoryBean bean) {
                // Each answer gets a new LiveData, so observers of a LiveData from an earlier
                // answer see no update. setValue must be called on the main thread, so this relies
                // on the subscriber being called there.
                MutableLiveData<InventoryBean> data = new MutableLiveData<>();
                data.setValue(bean);
                callback.onInventoryLoaded(data);
            }

            @Override
            public void onRequestError(Throwable throwable) {
                // The base error handling runs first, then the failure callback.
                super.onRequestError(throwable);
                callback.onInventoryFailed();
            }
        });
    }

    public void loadDistricts(String cityId, RegionCallback callback) {
        RequestUtils.requestFromInternet(api.getDistricts(cityId), new RequestSubscriber<ArrayList<InventoryBean.DistrictEntity>>() {
            @Override
            public void onRequestSuccess(ArrayList<InventoryBean.DistrictEntity> list) {
                // The list is not checked, so a null answer reaches onDistrictsLoaded as null.
                callback.onDistrictsLoaded(list);
            }

            @Override
            public void onRequestError(Throwable throwable) {
                // The base handling runs first, then onDistrictsFailed.
                super.onRequestError(throwable);
                callback.onDistrictsFailed();
            }
        });
    }

    public void loadAreas(String districtId, RegionCallback callback) {
        RequestUtils.requestFromInternet(api.getAreas(districtId), new RequestSubscriber<ArrayList<InventoryBean.AreaEntity>>() {
            @Override
            public void onRequestSuccess(ArrayList<InventoryBean.AreaEntity> list) {
                callback.onAreasLoaded(list);
            }

            @Override
            public void onRequestError(Throwable throwable) {
                // As with districts, the base handling runs before onAreasFailed.
                super.onRequestError(throwable);
                callback.onAreasFailed();
            }
        });
    }
}
