package unnamed;

import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;

public class CommentRepository extends BaseRepository {
    /**
     * Loads one page of a product's reviews, filtered by sort ("all", "new" or "picture").
     * onSuccess with the page, onEmpty when it holds none, onNetworkError when the server is
     * unavailable (503), onLoadFailed on any other failure.
     */
    public void getComments(String productId, String sort, int page, int pageSize, CommentCallback callback) {
        RequestUtils.requestFromInternet(api.getComments(productId, sort, page, pageSize), new RequestSubscriber<CommentBean>() {
            @Override
            public void onRequestSuccess(CommentBean bean) {
                if (bean != null && bean.getItems() != null && bean.getItems().size() > 0) {
                    callback.onSuccess(bean);
                } else {
                    callback.onEmpty();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                if (isUnavailable(throwable)) {
                    callback.onNetworkError();
                } else {
                    callback.onLoadFailed();
                }
            }
        });
    }
}
