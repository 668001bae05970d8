/*
 * Declares callbacks for errors, loading state and showing a CategoryBean list.
 */
package unnamed;

import com.draletra.xpark.product.entity.CategoryBean;

import java.util.List;

public interface CountryListView {
    void showError();

    void showLoading();

    void hideLoading();

    void showCountries(List<CategoryBean> countryList);
}
