package unnamed;

import com.draletra.xpark.common.httputil.RequestSubscriber;
import com.draletra.xpark.common.httputil.RequestUtils;
import com.draletra.xpark.product.entity.ProfileBean;

public class ProfileRepository extends BaseRepository {
    /**
     * Loads the profile menu: showProfile, showLoading when it has no entry, hideLoading when the
     * server is unavailable (503), showEmpty on any other failure.
     */
    public void fetchProfile(LoginView view) {
        RequestUtils.requestFromInternet(api.getProfile(), new RequestSubscriber<ProfileBean>() {
            @Override
            public void onRequestSuccess(ProfileBean bean) {
                if (bean != null && bean.getMenu() != null) {
                    view.showProfile(bean);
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
                    view.showEmpty();
                }
            }
        });
    }
}
