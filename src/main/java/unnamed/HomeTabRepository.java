/*
 * Fetches one page of home tabs through the api inherited from BaseRepository and maps the outcome
 * onto HomeCallback methods.
 */
package unnamed;

import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.home.HomeTabBean;

public class HomeTabRepository extends BaseRepository {
    /**
     * Requests one page of home tabs. Exactly one of onSuccess, onLoading (nothing), onError (503)
     * or onComplete (other failure) is called.
     */
    public void fetchHomeTabs(int page, int size, String entrance, HomeCallback callback) {
        RequestUtils.requestFromInternet(api.getHomeTabs(page, size, entrance), new RequestSubscriber<HomeTabBean>() {
            @Override
            public void onRequestSuccess(HomeTabBean homeTabBean) {
                // A null body is reported through onLoading rather than as a success.
                if (homeTabBean != null) {
                    callback.onSuccess(homeTabBean);
                } else {
                    callback.onLoading();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                // The base subscriber's error handling runs before the callback is told.
                super.onRequestError(throwable);
                // Errors that isUnavailable accepts go to onError; every other failure ends in
                // onComplete.
                if (isUnavailable(throwable)) {
                    callback.onError();
                } else {
                    callback.onComplete();
                }
            }
        });
    }
}
