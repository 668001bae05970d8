/*
 * Submits a product review and reports to a ReviewCallback: start before sending, then one of
 * three outcomes. These are a success flag, an expired-login call, or an error message.
 */
package unnamed;

import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.ReviewBean;

public class ReviewRepository extends BaseRepository {
    /**
     * Sends a review: start, then onSuccess, onComplete when the login has expired, or showMessage
     * with the server's reason.
     */
    public void submitReview(ReviewBean bean, ReviewCallback callback) {
        // start is called before the request is built, so it runs even when the request fails at
        // once.
        callback.start();
        RequestUtils.requestFromInternet(api.submitReview(bean), new RequestSubscriber<Boolean>() {
            @Override
            public void onRequestSuccess(Boolean success) {
                // A null answer counts as false: null gives onSuccess(false).
                callback.onSuccess(success != null && success);
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                // A login error goes to onComplete instead of showing a message.
                if (needsLogin(throwable)) {
                    callback.onComplete();
                } else {
                    callback.showMessage(messageOf(throwable));
                }
            }
        });
    }
}
