package unnamed;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.CountryData;

/**
 * Where the country list is kept between screens.
 */
public interface CountryDataSource {
    void fetchCountries(Context context, ApiCallback apiCallback);

    void saveCountries(Context context, CountryData countries);
}
