/*
 * Fetches the hot search terms and passes the list to a ListCallback when the server returns one.
 */
package unnamed;

import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.HotSearchBean;

import java.util.ArrayList;

public class SearchRepository extends BaseRepository {
    /**
     * Loads the hot searches; a failure leaves them out.
     */
    public void loadHotSearch(ListCallback callback) {
        // No error override is added, so after a failure the callback is never called; only the
        // subscriber's own handling runs.
        RequestUtils.requestFromInternet(api.getHotSearch(), new RequestSubscriber<ArrayList<HotSearchBean>>() {
            @Override
            public void onRequestSuccess(ArrayList<HotSearchBean> list) {
                // A null list is dropped, while an empty list still reaches the callback.
                if (list != null) {
                    callback.onItemsLoaded(list);
                }
            }
        });
    }
}
