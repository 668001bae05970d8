package unnamed;

import android.text.TextUtils;

import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.ProductInfoBean;

public class GoodsListRepository extends BaseRepository {
    /**
     * Loads one page of a category (categoryId) or of a search (keyword), sorted by sortKey.
     * onGoodsLoaded with the page, onRequestError when it holds no product, onNetworkError when
     * the server is unavailable (503), onEmptyResult on any other failure.
     */
    public void requestGoodsList(String categoryId, String keyword, String sortKey, int page, int pageSize, GoodsListCallback callback) {
        RequestUtils.requestFromInternet(api.getGoodsList(TextUtils.isEmpty(categoryId) ? null : categoryId,
                TextUtils.isEmpty(keyword) ? null : keyword, TextUtils.isEmpty(sortKey) ? null : sortKey, page, pageSize),
                new RequestSubscriber<ProductInfoBean>() {
            @Override
            public void onRequestSuccess(ProductInfoBean bean) {
                if (bean != null && bean.getCategory() != null && bean.getCategory().getItems() != null
                        && bean.getCategory().getItems().size() > 0) {
                    callback.onGoodsLoaded(bean);
                } else {
                    callback.onRequestError();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                if (isUnavailable(throwable)) {
                    callback.onNetworkError();
                } else {
                    callback.onEmptyResult();
                }
            }
        });
    }
}
