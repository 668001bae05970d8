package unnamed;

import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.goodsdetails.TopicListBean;

public class TopicRepository extends BaseRepository {
    /**
     * Loads one page of a topic's posts, sorted by "ranking" or "time". onSuccess with the page,
     * onLoadMoreFinished when it holds none, onServerError when the server is unavailable (503),
     * onFailure on any other failure.
     */
    public void fetchTopicList(String topicId, String sort, int page, int pageSize, TopicListCallback callback) {
        RequestUtils.requestFromInternet(api.getTopicList(topicId, sort, page, pageSize), new RequestSubscriber<TopicListBean>() {
            @Override
            public void onRequestSuccess(TopicListBean bean) {
                if (bean != null && bean.getLists() != null && bean.getLists().size() > 0) {
                    callback.onSuccess(bean);
                } else {
                    callback.onLoadMoreFinished();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                if (isUnavailable(throwable)) {
                    callback.onServerError();
                } else {
                    callback.onFailure();
                }
            }
        });
    }
}
