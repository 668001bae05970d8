package unnamed;

import com.draletra.xpark.product.entity.goodsdetails.CommentBean;

/**
 * Results of one page of product reviews.
 */
public interface CommentCallback {
    void onEmpty();

    void onNetworkError();

    void onLoadFailed();

    void onSuccess(CommentBean bean);
}
