/*
 * Fetches one page of linkable shop products for a keyword and the stored country code. A page
 * with at least one product goes to onSuccess, and an empty or missing page goes to onStart.
 * Failures pass through RequestSubscriber's handling before the message goes to onError.
 */
package unnamed;

import com.draletra.xpark.bbs.entity.BBSProductData;
import com.draletra.xpark.bbs.http.BaseRepository;
import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;

/**
 * Shop products an administrator can link to a post (BBSProductViewModel). As in ForumRepository, onStart() stands for "empty result" and onError carries the code text.
 */
public class BBSProductRepository extends BaseRepository {

    /**
     * page and size are forwarded as given. An empty later page reaches onStart the same way as an
     * empty first search, so the caller must tell the end of a list from no results.
     */
    public void loadProducts(String keyword, int page, int size, ResultListener<BBSProductData> resultData) {
        String regionCode = SpCacheUtils.INSTANCE.getCountryCode();
        RequestUtils.requestFromInternet(apiService.getBBSProduct(keyword, regionCode, page, size), new RequestSubscriber<BBSProductData>() {
            @Override
            public void onRequestSuccess(BBSProductData response) {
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
}
