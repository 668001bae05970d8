package unnamed;

import com.draletra.xpark.product.entity.ProductInfoBean;

/**
 * Results of one page of the goods list.
 */
public interface GoodsListCallback {
    void onRequestError();

    void onNetworkError();

    void onEmptyResult();

    void onGoodsLoaded(ProductInfoBean productInfoBean);
}
