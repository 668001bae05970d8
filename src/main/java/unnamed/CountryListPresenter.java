/*
 * Fetches the country list from the server and hands it to the attached country view.
 * loadCountries posts a CountryListReq with the app id and resource language to /app/country/list.
 * The callback keeps only non-empty lists, timestamps them, saves them through CountryDataCache
 * and then shows them. getCountries reads back the last accepted list.
 */
package unnamed;

import android.content.Context;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.CountryListReq;

import java.util.ArrayList;

public class CountryListPresenter extends BasePresenter {
    /**
     * Declared as CountryDataSource, but the load callback casts it to CountryDataCache. Any other
     * implementation assigned here makes that cast throw.
     */
    public CountryDataSource repository = new CountryDataCache();

    public CountryData countryData;

    public ArrayList<CountryData.Country> getCountries() {
        // Null until a non-empty list has been loaded.
        return countryData == null ? null : countryData.countries;
    }

    public final CountrySelectActivity getActivity() {
        return ((CountrySelectActivity) ((CountryView) view).getContext());
    }

    public void loadCountries() {
        Context context = getActivity();
        ApiCallback callback = new ApiCallback(getActivity(), CountryData.class) {
            @Override
            public void retry() {
            }

            @Override
            public void deliver(int method, Object result, String url) {
                CountryData data = (CountryData) result;
                if (CountryListPresenter.this.isViewAttached()) {
                    // Null or empty results are dropped, so a previously loaded list stays in
                    // place and the view is not updated.
                    if (data != null && data.countries != null && data.countries.size() > 0) {
                        countryData = data;
                        // baseTime records the fetch time in local epoch milliseconds and is saved
                        // along with the list.
                        countryData.baseTime = System.currentTimeMillis();
                        ((CountryDataCache) repository).saveCountries(CountryListPresenter.this.getActivity(), countryData);
                        ((CountryView) CountryListPresenter.this.view).showCountries(countryData.countries);
                    }
                }
            }
        };
        HttpClient requester = new HttpClient(context);
        CountryListReq req = new CountryListReq();
        req.appId = AppConfig.Holder.INSTANCE.appId;
        req.language = context.getResources().getString(R.string.xn_language);
        requester.post("/app/country/list", req, callback);
    }
}
