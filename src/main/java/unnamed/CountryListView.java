package unnamed;

import java.util.List;

/**
 * Screen callbacks for the country list. showCountries receives the loaded entries.
 */
public interface CountryListView {
    void onRetry();

    void showLoading();

    void hideLoading();

    void showCountries(List countryList);
}
