package unnamed;

import com.draletra.xpark.product.entity.goodsdetails.TopicListBean;

/**
 * Results of one page of the posts of a topic.
 */
public interface TopicListCallback {
    void onLoadMoreFinished();

    void onServerError();

    void onFailure();

    void onSuccess(TopicListBean bean);
}
