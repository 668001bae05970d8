package unnamed;

import com.draletra.xpark.common.entity.ProductCouponBean;

/**
 * Result of claiming a product coupon.
 */
public interface CouponCallback {
    void onSuccess(ProductCouponBean item);

    void onFailure(String errorMsg);
}
