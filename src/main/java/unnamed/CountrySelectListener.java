/*
 * Listener for the country-select contract that keeps the CountrySelectActivity it was built with;
 * it declares no methods itself.
 */
package unnamed;

import com.transsion.xuanniao.account.login.view.CountrySelectActivity;

public class CountrySelectListener implements CountrySelectContract.Listener {

    public final CountrySelectActivity activity;

    public CountrySelectListener(CountrySelectActivity activity) {
        this.activity = activity;
    }
}
