/*
 * Adapts a list of CountryData.Country objects to an AdapterView. getView fills each recycled row
 * with the display name and "+code", and marks the row activated when the country's isSelected
 * flag is set. setSelectedCountry rewrites that flag on every country, and updateCountries swaps
 * the list; both then call notifyDataSetChanged so the rows redraw.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.CountryData;

import java.util.ArrayList;

/**
 * The country picker's list: name and dialing code per row (the code left out with notShowCode), the
 * selected country marked.
 */
public class CountrySelectContract extends BaseAdapter {
    public final Activity activity;
    /**
     * Raw list: getItem returns its elements as they are, and getView and setSelectedCountry cast
     * each one to CountryData.Country.
     */
    public ArrayList countries;
    public Listener listener;
    public boolean notShowCode;

    public interface Listener {
    }

    public CountrySelectContract(Activity activity, ArrayList countries) {
        this.activity = activity;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.countries = countries == null ? new ArrayList() : countries;
    }

    public void setSelectedCountry(String code, String name) {
        for (Object o : countries) {
            CountryData.Country c = (CountryData.Country) o;
            // A country is selected only when code is non-empty and equals its code, and name is
            // empty or matches its name or displayName. For example, code "44" with an empty name
            // selects every country whose code is "44".
            c.isSelected = !TextUtils.isEmpty(code) && code.equals(c.code)
                    && (TextUtils.isEmpty(name) || name.equals(c.name) || name.equals(c.displayName));
        }
        notifyDataSetChanged();
    }

    public void updateCountries(ArrayList countries) {
        this.countries = countries == null ? new ArrayList() : countries;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in full, including the code's visibility and the activated
        // state, so nothing from its previous country stays.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.xn_item_country, parent, false);
        CountryData.Country c = (CountryData.Country) countries.get(position);
        ((TextView) row.findViewById(R.id.tvName)).setText(c.displayName);
        TextView code = row.findViewById(R.id.tvCode);
        code.setText("+" + c.code);
        code.setVisibility(notShowCode ? View.GONE : View.VISIBLE);
        row.setActivated(c.isSelected);
        return row;
    }
}
