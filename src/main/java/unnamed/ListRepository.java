/*
 * Two paged forum post requests with the same flow. Each reads the stored country code, sends it
 * with the page and size, and maps the reply onto one ResultListener call.
 */
package unnamed;

import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.http.BaseRepository;
import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;

/**
 * Forum post lists: followed users' posts and the post search (BBSListViewModel). As in ForumRepository, onStart() stands for "empty result" and onError carries the code text.
 */
public class ListRepository extends BaseRepository {

    public void getPosts(int page, int size, ResultListener<PostListBean> resultData) {
        // The region is read on every call, so a changed country applies to the next request
        // without a new repository.
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getFollowList(regionCode, page, size), new RequestSubscriber<PostListBean>() {
            @Override
            public void onRequestSuccess(PostListBean response) {
                // A null response, a null list and a list of zero posts all take the same empty
                // path.
                if (response != null && response.list != null && response.list.size() > 0) {
                    resultData.onSuccess(response);
                } else {
                    resultData.onStart();
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                // Only the message is passed on, and it can be null for a throwable created
                // without one.
                resultData.onError(e.getMessage());
            }
        });
    }

    public void searchPosts(int page, int size, String keyword, String type, ResultListener<PostListBean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        // The argument order differs from getFollowList: page, size, keyword and type come first,
        // and the region comes last.
        RequestUtils.requestFromInternet(apiService.getListInfo(page, size, keyword, type, regionCode), new RequestSubscriber<PostListBean>() {
            @Override
            public void onRequestSuccess(PostListBean response) {
                if (response != null && response.list != null && response.list.size() > 0) {
                    resultData.onSuccess(response);
                } else {
                    resultData.onStart();
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }
}
