package unnamed;

import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.CategoryBean;

import java.util.ArrayList;

public class CategoryRepository extends BaseRepository {
    /**
     * Loads the category tree: showCountries with the top level, showLoading when there is none,
     * hideLoading when the server is unavailable (503), showError on any other failure.
     */
    public void fetchCategories(CountryListView view) {
        RequestUtils.requestFromInternet(api.getCategories(), new RequestSubscriber<ArrayList<CategoryBean>>() {
            @Override
            public void onRequestSuccess(ArrayList<CategoryBean> list) {
                if (list != null && list.size() > 0) {
                    view.showCountries(list);
                } else {
                    view.showLoading();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                super.onRequestError(throwable);
                if (isUnavailable(throwable)) {
                    view.hideLoading();
                } else {
                    view.showError();
                }
            }
        });
    }
}
