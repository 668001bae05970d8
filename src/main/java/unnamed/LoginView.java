/*
 * Screen callbacks for loading, an empty state and showing a profile.
 */
package unnamed;

import com.draletra.xpark.product.entity.ProfileBean;

public interface LoginView {
    void showLoading();
    void hideLoading();
    void showEmpty();
    void showProfile(ProfileBean bean);
}
