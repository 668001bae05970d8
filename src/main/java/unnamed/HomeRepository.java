/*
 * Wraps the home feed request: the API observable goes to RequestUtils with a subscriber that
 * turns the server's block list, or its failure, into exactly one HomeDataCallback call.
 */
package unnamed;

import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.home.HomeBean;

import java.util.ArrayList;

public class HomeRepository extends BaseRepository {
    /**
     * Loads the home feed (a preview date range when startTime/endTime are set). Exactly one of
     * onSuccess, onEmpty, onError (503) or onComplete (other failure) is called.
     */
    public void requestHomeData(long startTime, long endTime, long versionCode, HomeDataCallback callback) {
        RequestUtils.requestFromInternet(api.getHomeData(startTime, endTime, versionCode), new RequestSubscriber<ArrayList<HomeBean>>() {
            @Override
            public void onRequestSuccess(ArrayList<HomeBean> list) {
                // A null list and a list of zero blocks are treated alike, so the caller gets
                // onEmpty rather than onSuccess with nothing to show.
                if (list != null && list.size() > 0) {
                    callback.onSuccess(list);
                } else {
                    callback.onEmpty();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                // Failures are split only by isUnavailable: a throwable it accepts goes to
                // onError, and every other one goes to onComplete.
                if (isUnavailable(throwable)) {
                    callback.onError();
                } else {
                    callback.onComplete();
                }
            }
        });
    }
}
