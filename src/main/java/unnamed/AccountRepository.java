/*
 * Loads a forum user's lists and saves the profile through apiService, tagging each call with the
 * region code that SpCacheUtils holds at call time. The three list methods share one mapping. A
 * response with at least one list entry goes to onSuccess; a null response, a null list or an
 * empty list goes to onStart. A failure goes to onError with the throwable's message, which may be
 * null. Results come only through the listener callbacks, never as return values.
 */
package unnamed;

import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.entity.ProfileBean;
import com.draletra.xpark.bbs.entity.account.UserCommentListBean;
import com.draletra.xpark.bbs.http.BaseRepository;
import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;

/**
 * A forum user's posts, comments and favourites, and the personal data (BBSAccountViewModel); not the shop's com.draletra.xpark.account.AccountRepository. As in ForumRepository, onStart() stands for "empty result" and onError carries the code text.
 */
public class AccountRepository extends BaseRepository {

    /**
     * page and size go to apiService.getUserCollect unchanged; a page past the last entry reports
     * onStart, the same as a user with nothing.
     */
    public void getPosts(String userId, int page, int size, ResultListener<PostListBean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getUserCollect(userId, regionCode, page, size), new RequestSubscriber<PostListBean>() {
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
                // The base subscriber's own error handling runs before the listener hears of the
                // error.
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    /**
     * Same mapping as getPosts, but through apiService.getUserContent.
     */
    public void getTabPosts(String userId, int page, int size, ResultListener<PostListBean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getUserContent(userId, regionCode, page, size), new RequestSubscriber<PostListBean>() {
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

    /**
     * Same mapping for comments, through apiService.getUserComment and typed as
     * UserCommentListBean.
     */
    public void getComments(String userId, int page, int size, ResultListener<UserCommentListBean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getUserComment(userId, regionCode, page, size), new RequestSubscriber<UserCommentListBean>() {
            @Override
            public void onRequestSuccess(UserCommentListBean response) {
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

    /**
     * Any success reports true whatever the body holds; no path reports false, so failures reach
     * only onError.
     */
    public void updateProfile(String userId, ProfileBean bean, ResultListener<Boolean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.submitProfile(userId, regionCode, bean), new RequestSubscriber<Object>() {
            @Override
            public void onRequestSuccess(Object response) {
                // The Object response is not read; only the call's success matters here.
                resultData.onSuccess(true);
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }
}
