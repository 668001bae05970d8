/*
 * Wraps the forum server calls of the forum home screen. Each call reads the stored country code
 * at the moment it runs and delivers its reply through RequestUtils to a ResultListener. The three
 * reads (page, unread count, own profile) pass a present body to onSuccess. The three profile
 * updates report true for any successful reply. On every error path, RequestSubscriber's own
 * handling runs first, and then the exception message is forwarded.
 */
package unnamed;

import com.draletra.xpark.bbs.entity.AvatarBean;
import com.draletra.xpark.bbs.entity.BriefBean;
import com.draletra.xpark.bbs.entity.NickNameBean;
import com.draletra.xpark.bbs.entity.PageBean;
import com.draletra.xpark.bbs.entity.message.NotificationBean;
import com.draletra.xpark.common.entity.user.BBSUserBean;
import com.draletra.xpark.bbs.http.BaseRepository;
import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;

/**
 * Forum home (batch request), unread count and the forum user's own profile (BBSPageViewModel). As in ForumRepository, onStart() stands for "empty result" and onError carries the code text.
 */
public class BBSPageRepository extends BaseRepository {

    /**
     * The region code is read on each call, so a country change applies to the next request
     * without a new repository. uriList is passed through unchanged as the set of page parts to
     * fetch.
     */
    public void loadPage(String uriList, ResultListener<PageBean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getPageInfo(uriList, regionCode), new RequestSubscriber<PageBean>() {
            @Override
            public void onRequestSuccess(PageBean response) {
                if (response != null) {
                    resultData.onSuccess(response);
                } else {
                    resultData.onStart();
                }
            }

            @Override
            public void onRequestError(Throwable e) {
                // The base handling finishes before the listener hears of the failure. The
                // listener gets only the message text, which is null for an exception made without
                // one.
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    public void loadNotifications(ResultListener<NotificationBean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getRemindCount(regionCode), new RequestSubscriber<NotificationBean>() {
            @Override
            public void onRequestSuccess(NotificationBean response) {
                if (response != null) {
                    resultData.onSuccess(response);
                } else {
                    // The same "empty" signal is used for the unread count, so a missing count
                    // cannot be told apart from a missing page by the callback alone.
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

    public void loadUserInfo(ResultListener<BBSUserBean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getBBSUserInfo(regionCode), new RequestSubscriber<BBSUserBean>() {
            @Override
            public void onRequestSuccess(BBSUserBean response) {
                // A profile whose attributes are missing is treated like no profile at all. This
                // lets onSuccess receivers read getAttributes() without checking it for null.
                if (response != null && response.getAttributes() != null) {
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

    public void updateNickName(String id, NickNameBean bean, ResultListener<Boolean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        // The reply is typed Object and is never read, so any successful HTTP result counts as a
        // saved nickname.
        RequestUtils.requestFromInternet(apiService.submitNickname(id, regionCode, bean), new RequestSubscriber<Object>() {
            @Override
            public void onRequestSuccess(Object response) {
                resultData.onSuccess(true);
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    public void updateBrief(String id, BriefBean bean, ResultListener<Boolean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        // Like the nickname update, the brief is reported as saved on any successful reply,
        // whatever the body holds.
        RequestUtils.requestFromInternet(apiService.submitBrief(id, regionCode, bean), new RequestSubscriber<Object>() {
            @Override
            public void onRequestSuccess(Object response) {
                resultData.onSuccess(true);
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                resultData.onError(e.getMessage());
            }
        });
    }

    public void updateAvatar(String id, AvatarBean bean, ResultListener<Boolean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        // The avatar update follows the same rule: success means only that the request itself did
        // not fail.
        RequestUtils.requestFromInternet(apiService.submitAvatar(id, regionCode, bean), new RequestSubscriber<Object>() {
            @Override
            public void onRequestSuccess(Object response) {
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
