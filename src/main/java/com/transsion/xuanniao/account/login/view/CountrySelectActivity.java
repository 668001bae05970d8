/*
 * Lets the user pick a country from a list, with a search box in the action bar. onCreate creates
 * a CountryListPresenter, sets this activity as its view, and starts a country fetch through the
 * presenter's repository using a DataRequestTask. showCountries, the CountryView callback, builds
 * the list adapter on its first call, marks and scrolls to the preselected country, and on later
 * calls only swaps the data. Each keystroke in the search box filters the presenter's full country
 * list into the same adapter, and onDestroy clears the presenter's view reference.
 */
package com.transsion.xuanniao.account.login.view;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

import java.util.ArrayList;

import unnamed.CountryDataCache;
import unnamed.CountrySelectListener;
import unnamed.DataRequestTask;
import unnamed.CountryDataSource;
import unnamed.CountryListPresenter;
import unnamed.CountryView;
import unnamed.CountrySelectContract;
import unnamed.ScrollFocusHelper;
import unnamed.CountryItemClickListener;

public class CountrySelectActivity extends BaseActivity implements CountryView {

    public CountrySelectContract adapter;
    public CountryListPresenter presenter;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showCountries(ArrayList countries) {
        if (adapter == null){
            ListView listView = findViewById(R.id.listView);
            adapter = new CountrySelectContract(this, countries);
            adapter.notShowCode = getIntent().getBooleanExtra("notShowCode", false);
            adapter.setSelectedCountry(
                    getIntent().getStringExtra("countryCode"),
                    getIntent().getStringExtra("countryName"));
            listView.setAdapter(adapter);
            // Finds the first country the adapter marked isSelected, scanning the adapter's list
            // rather than the argument. For example, a match at index 5 scrolls to row 5; no match
            // leaves row 0 at the top.
            int curPos = 0;
            for (int i = 0; i < adapter.countries.size(); i++) {
                if (((CountryData.Country) adapter.countries.get(i)).isSelected) {
                    curPos = i;
                    break;
                }
            }
            listView.setSelection(curPos);
            listView.setOnItemClickListener(new CountryItemClickListener(this));
            adapter.listener = new CountrySelectListener(this);
            ScrollFocusHelper.attach(listView);
        } else {
            adapter.updateCountries(countries);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_country_select);
        this.presenter = new CountryListPresenter();
        presenter.view = this;

        CountryDataSource dataSource = presenter.repository;
        Context context = presenter.getContext();
        // The repository is cast to CountryDataCache to reach fetchCountries. The cast throws
        // ClassCastException if the repository is any other CountryDataSource.
        DataRequestTask task = new DataRequestTask(presenter, presenter.getContext(), CountryData.class);
        ((CountryDataCache) dataSource).fetchCountries(context, task);

        // The search bar exists before any data arrives, but typing has no effect until
        // showCountries has created the adapter.
        setupSearchBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the view means the presenter no longer holds the destroyed activity.
        if (presenter != null){
            presenter.view = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void setupSearchBar(){
        // In setDisplayOptions(options, mask), only the masked bits change. This turns SHOW_CUSTOM
        // on and SHOW_HOME and SHOW_TITLE off, and leaves the other options untouched.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        getActionBar().setCustomView(R.layout.os_actionbar_title_search_layout);
        AutoCompleteTextView editText = (AutoCompleteTextView) (getActionBar().getCustomView().findViewById(R.id.text_search));
        final ImageView deleteButton = (ImageView) (getActionBar().getCustomView().findViewById(R.id.img_delete_all));
        // Uses the same notShowCode extra as the adapter to pick the hint text.
        if (getIntent().getBooleanExtra("notShowCode", false)) {
            editText.setHint(getString(R.string.xn_country_region_hint));
        } else{
            editText.setHint(getString(R.string.xn_country_hint));
        }
        editText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete button is visible only when the text has a non-blank character. For
                // example, "  " hides it.
                if (count >= 0 && s.toString().trim().length() > 0) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }
                if (adapter != null) {
                    String text = s.toString();
                    ArrayList list;
                    // A null presenter list is passed through to the adapter as null.
                    if (presenter.getCountries() == null) {
                        list = null;
                    } else if (TextUtils.isEmpty(text)) {
                        list = presenter.getCountries();
                    } else {
                        // 按显示名、国家或区号过滤
                        list = new ArrayList<>();
                        for (CountryData.Country country : (ArrayList<CountryData.Country>) presenter.getCountries()) {
                            // A case-insensitive substring match on any of the three fields. For
                            // example, "86" keeps every country whose code contains "86", and
                            // "ger" matches a "Germany" display name.
                            if (country.displayName.toLowerCase().contains(text.toLowerCase())
                                    || country.country.toLowerCase().contains(text.toLowerCase())
                                    || country.code.toLowerCase().contains(text.toLowerCase())) {
                                list.add(country);
                            }
                        }
                    }
                    // Filtering always starts from the presenter's full list, not the previous
                    // result, so deleting characters widens the matches again.
                    adapter.updateCountries(list);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Setting empty text fires onTextChanged, which hides this button and restores the full
        // list.
        deleteButton.setOnClickListener(v -> {
            editText.setText("");
        });
    }
}
