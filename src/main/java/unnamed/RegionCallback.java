/*
 * Results of the region lookups that RegionRepository reports. Districts, areas and inventory each
 * have a failure call, and the allowed-area lookup has none.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.draletra.xpark.common.entity.region.AllowDistrictAreaBean;
import com.draletra.xpark.product.entity.InventoryBean;

import java.util.ArrayList;

/**
 * Results of the ship-to region requests of a product.
 */
public interface RegionCallback {
    void onDistrictsFailed();

    void onAreasFailed();

    void onAreasLoaded(ArrayList<InventoryBean.AreaEntity> areas);

    void onInventoryFailed();

    void onDistrictsLoaded(ArrayList<InventoryBean.DistrictEntity> districts);

    /**
     * The stock arrives already set as the value of a new LiveData.
     */
    void onInventoryLoaded(MutableLiveData<InventoryBean> liveData);

    void onAllowDistrictAreaLoaded(AllowDistrictAreaBean bean);
}
