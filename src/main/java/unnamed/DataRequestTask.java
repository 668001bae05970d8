package unnamed;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.CountryData;

/**
 * The country picker's first load: the kept list is shown at once, then the list is asked from the
 * server, which replaces it.
 */
public class DataRequestTask extends ApiCallback {
    public final CountryListPresenter presenter;

    public DataRequestTask(CountryListPresenter presenter, Context context, Class cls) {
        super(context, cls);
        this.presenter = presenter;
    }

    @Override
    public void deliver(int code, Object result, String tag) {
        if (!presenter.isViewAttached()) {
            return;
        }
        CountryData data = (CountryData) result;
        if (data != null && data.countries != null && data.countries.size() > 0) {
            presenter.countryData = data;
            ((CountryView) presenter.view).showCountries(data.countries);
        }
        presenter.loadCountries();
    }

    @Override
    public void retry() {
    }
}
