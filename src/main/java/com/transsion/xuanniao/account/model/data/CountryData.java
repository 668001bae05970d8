package com.transsion.xuanniao.account.model.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Response;
import unnamed.AppConfig;
import unnamed.HttpClient;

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
     * The dialing code to start with: the one chosen last, else the one of the device's region, else the
     * list's first (the one the picker marks when none is chosen); null with no list.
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
        return countries.isEmpty() ? null : countries.get(0).code;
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
     * The list to start with when none is kept: the country chosen last; on a first start (none chosen) the
     * sign-in server's list, asked as the picker asks it (this runs on the cache's thread), or none when offline.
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
        } else {
            CountryListReq req = new CountryListReq();
            req.appId = AppConfig.Holder.INSTANCE.appId;
            req.language = context.getString(R.string.xn_language);
            try (Response response = new HttpClient(context).post("/app/country/list", req)) {
                if (response.isSuccessful()) return new Gson().fromJson(response.body().string(), CountryData.class);
            } catch (Exception e) {
                // offline: no list until the picker gets one
            }
        }
        return data;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
    }
}
