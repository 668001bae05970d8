/*
 * Three forum message requests that each send the stored country code: two paged lists and a
 * mark-as-read call. Each request ends in a single ResultListener callback.
 */
package unnamed;

import com.draletra.xpark.bbs.entity.IncludedBean;
import com.draletra.xpark.bbs.entity.message.PostMessageData;
import com.draletra.xpark.bbs.entity.message.ReportMessageData;
import com.draletra.xpark.bbs.http.BaseRepository;
import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;

/**
 * Forum notifications and, for administrators, reports (BBSMessageViewModel). As in ForumRepository, onStart() stands for "empty result" and onError carries the code text.
 */
public class MessageRepository extends BaseRepository {

    public void getPostMessages(int page, int size, ResultListener<PostMessageData> resultData) {
        // Read again on every request, so each call uses the current country.
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        // Notifications arrive in response.data, while reports arrive in the list field.
        RequestUtils.requestFromInternet(apiService.getRemindList(regionCode, page, size), new RequestSubscriber<PostMessageData>() {
            @Override
            public void onRequestSuccess(PostMessageData response) {
                // A null response, null data or zero items lead to onStart instead of onSuccess.
                if (response != null && response.data != null && response.data.size() > 0) {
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

    public void getReportMessages(int page, int size, ResultListener<ReportMessageData> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getReportList(regionCode, page, size), new RequestSubscriber<ReportMessageData>() {
            @Override
            public void onRequestSuccess(ReportMessageData response) {
                // The same empty test as for notifications, applied to the list field.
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
     * Marks one notification as read. The reply body is not inspected, so every successful
     * response reports true.
     */
    public void markRead(int remindId, ResultListener<Boolean> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.readMessage(remindId, regionCode), new RequestSubscriber<IncludedBean>() {
            @Override
            public void onRequestSuccess(IncludedBean response) {
                resultData.onSuccess(true);
            }

            @Override
            public void onRequestError(Throwable e) {
                super.onRequestError(e);
                // A failure gives onError with the throwable's message. Since onSuccess is only
                // ever called with true, the listener never receives false.
                resultData.onError(e.getMessage());
            }
        });
    }
}
