package unnamed;

import com.draletra.xpark.product.entity.goodsdetails.PPShopBean;

public interface ShopDetailView {
    void showError();

    void showLoading();

    void hideLoading();

    void showShop(PPShopBean ppShopBean);
}
