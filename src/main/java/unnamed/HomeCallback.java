package unnamed;

import com.draletra.xpark.product.entity.home.HomeTabBean;

/**
 * Results of one page of a home tab: nothing (onLoading), server unavailable (onError), any other
 * failure (onComplete), or the page.
 */
public interface HomeCallback {
    void onLoading();

    void onError();

    void onComplete();

    void onSuccess(HomeTabBean bean);
}
