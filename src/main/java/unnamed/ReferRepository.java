/*
 * Looks up the refer for an address through the shop service and reports to a ReferListener:
 * onRefer when the answer holds a refer, and onCancel otherwise.
 */
package unnamed;

import com.draletra.xpark.common.entity.ReferBean;
import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;

public class ReferRepository extends BaseRepository {
    /**
     * Fetches the refer data that url answers; onCancel when there is none or the call fails.
     */
    public void fetchRefer(String url, ReferListener listener) {
        RequestUtils.requestFromInternet(api.getRefer(url), new RequestSubscriber<ReferBean>() {
            @Override
            public void onRequestSuccess(ReferBean bean) {
                // A null answer and an answer without a refer both count as having nothing to go
                // back to.
                if (bean != null && bean.refer != null) {
                    listener.onRefer(bean.refer);
                } else {
                    listener.onCancel();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                // The subscriber's own error handling runs before the listener hears about the
                // failure.
                super.onRequestError(throwable);
                listener.onCancel();
            }
        });
    }
}
