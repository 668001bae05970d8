/*
 * Receives decoded country data for a LoginPresenter. While its view is attached, it stores the
 * result on the presenter and, if the result is non-null, calls onRetry on the view. retry does
 * nothing.
 */
package unnamed;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.CountryData;

public class CountryDataCallback extends ApiCallback {
    public final LoginPresenter presenter;

    /**
     * @param context     上下文实例
     */
    public CountryDataCallback(LoginPresenter presenter,
                               Context context,
                               Class classOfData) {
        super(context, classOfData);
        this.presenter = presenter;
    }

    @Override
    public void deliver(int method, Object data, String url) {
        CountryData countryData = (CountryData) data;
        // Drops responses that arrive after the view detaches, leaving the presenter's data
        // unchanged.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.countryData = countryData;
        if (presenter.countryData != null) {
            ((AccountView) presenter.view).onRetry();
        }
    }

    @Override
    public void retry() {
    }
}
