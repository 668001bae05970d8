/*
 * Callback contract with four outcomes: not found, loading, failed, and success carrying a
 * PPShopBean.
 */
package unnamed;

import com.draletra.xpark.product.entity.goodsdetails.PPShopBean;

public interface ShopDetailView {
    void onNotFound();

    void onLoading();

    void onFailed();

    void onSuccess(PPShopBean ppShopBean);
}
