package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

/**
 * A tap on a country returns its dialing code (key_cc) and shown name (key_name) to the screen that
 * opened the picker.
 */
public class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final CountrySelectActivity activity;

    public CountryItemClickListener(CountrySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CountryData.Country country = (CountryData.Country) parent.getItemAtPosition(position);
        Intent data = new Intent();
        data.putExtra("key_cc", country.code);
        data.putExtra("key_name", country.displayName);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
