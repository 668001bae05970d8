package com.transsion.xuanniao.account.model.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.transsion.xuanniao.account.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The country list of the sign-in screens: dialing code, English and shown name, ISO region.
 */
public class CountryData implements Serializable {
    public ArrayList<Country> countries;
    public long baseTime;

    public static class Country implements Serializable {
        public String language;
        public boolean isSelected;
        /** Dialing code without "+", e.g. "234". */
        public String code;
        /** English name. */
        public String name;
        public String displayName;
        /** ISO region, e.g. "NG". */
        public String country;
    }

    /**
     * The dialing code to start with: the one chosen last, else the one of the device's region, else null.
     */
    public static String getCountryCode(Context context, ArrayList<Country> countries) {
        String stored = prefs(context).getString("country_code", "");
        if (!TextUtils.isEmpty(stored)) {
            return stored;
        }
        String region = Locale.getDefault().getCountry();
        for (Country c : countries) {
            if (region.equalsIgnoreCase(c.country)) {
                return c.code;
            }
        }
        return null;
    }

    /**
     * The English name of the country shown as {@code name}; the name itself when none matches.
     */
    public static String getEnName(Context context, String name, ArrayList<Country> countries) {
        if (countries != null) {
            for (Country c : countries) {
                if (TextUtils.equals(name, c.displayName) || TextUtils.equals(name, c.name)) {
                    return c.name;
                }
            }
        }
        return name;
    }

    /**
     * The list known without the network: the country chosen last, if any.
     */
    public static CountryData makeCountryData(Context context) {
        CountryData data = new CountryData();
        data.countries = new ArrayList<>();
        SharedPreferences p = prefs(context);
        if (!TextUtils.isEmpty(p.getString("country_code", "")) && !TextUtils.isEmpty(p.getString("country_name", ""))) {
            Country c = new Country();
            c.language = context.getString(R.string.xn_language);
            c.code = p.getString("country_code", "");
            c.name = p.getString("country_name", "");
            c.displayName = c.name;
            c.country = "";
            data.countries.add(c);
        }
        return data;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
    }
}
