package unnamed;

import com.draletra.xpark.product.entity.goodsdetails.PickupDataBean;

/**
 * Progress and result of the pick-up warehouses request.
 */
public interface PickupCallback {
    void onStart();

    void onSuccess(PickupDataBean bean);

    void onFailed();
}
