/*
 * Caches the country list as JSON in the app cache directory, one <language>.txt file per
 * language. fetchCountries and saveCountries each start a new thread and return at once, so
 * callbacks run off the caller's thread. A save takes the file name from the first country's
 * language, while a load takes it from the app's language string resource, so a load only finds a
 * list saved under that language. On load, an empty or unreadable file falls back to
 * CountryData.makeCountryData, bad JSON ends in showError, and parsed countries are reset to
 * unselected before notifySuccess.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.CountryListReq;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class CountryDataCache implements CountryDataSource {
    @Override
    public void fetchCountries(final Context context, final ApiCallback apiCallback) {
        // A bare thread per call; apiCallback is invoked on it, so UI work in the callback must be
        // posted back to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadCountriesFromCache(context, apiCallback);
            }
        }).start();
    }

    @Override
    public void saveCountries(final Context context, final CountryData countries) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveCountriesToCache(countries, context);
            }
        }).start();
    }

    public static void saveCountriesToCache(CountryData countries, Context context) {
        // A null or empty list writes nothing, so any earlier cache file stays as it was.
        if (countries == null || countries.countries == null || countries.countries.size() <= 0) {
            return;
        }
        Gson gson = new Gson();
        // The system may clear the app cache under low storage, so the load side treats a missing
        // file as an ordinary case.
        String cacheDir = context.getCacheDir().getAbsolutePath();
        String eventParameters = gson.toJson(countries);
        // For example, a list whose first country has language en is stored at <cacheDir>/en.txt;
        // no other entry's language is looked at.
        String FileName = countries.countries.get(0).language + ".txt";

        // 目录创建
        try {
            File mparent = new File(cacheDir);
            if (!mparent.exists()) {
                mparent.mkdir();
            }
        } catch (Exception e) {
            String ea = e + "";
        }

        // 文件创建
        try {
            File myCaptureFile = new File(cacheDir + "/" + FileName);
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 文件写入
        String filePath = cacheDir + "/" + FileName;
        try {
            // 打开一个随机访问文件流，按读写方式
            File myCaptureFile = new File(filePath);
            if (!myCaptureFile.exists()) {
                myCaptureFile.getParentFile().mkdirs();
                myCaptureFile.createNewFile();
            }
            // Mode rwd makes each write reach the storage device before it returns.
            RandomAccessFile randomFile = new RandomAccessFile(myCaptureFile, "rwd");
            try {
                // Truncating first keeps a shorter new JSON from leaving the tail of an older,
                // longer one in the file.
                randomFile.setLength(0);
                // Encodes with the platform default charset; the reader in loadCountriesFromCache
                // decodes with the same default, so the two match.
                randomFile.write(eventParameters.getBytes()); // 向文件写入字节数据
            } finally {
                randomFile.close();
            }
        } catch (Exception e) {
            String ea = "Error on write File:" + e;// 发生了文件写入异常
        }
    }

    public static void loadCountriesFromCache(Context context, ApiCallback apiCallback) {
        CountryListReq countryListReq = new CountryListReq();
        countryListReq.appId = AppConfig.Holder.INSTANCE.appId;
        countryListReq.language = context.getResources().getString(R.string.xn_language);
        String cacheDir = context.getCacheDir().getAbsolutePath();
        // Must match the name saveCountriesToCache built from the saved list's first language.
        String filePath = cacheDir + "/" + countryListReq.language + ".txt";


        StringBuilder stringBuilder = new StringBuilder();
        File file = new File(filePath);
        if (file.isDirectory()) {
            String ta = filePath + "," + "The File doesn't not exist.";//文件不存在
        } else {
            try {
                InputStream inputStream = new FileInputStream(file);
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                    BufferedReader reader = new BufferedReader(inputStreamReader);
                    String line;
                    // readLine drops line breaks; compact Gson output has none outside escaped
                    // strings, so joining lines keeps the JSON intact.
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                } finally {
                    inputStream.close();
                }
            } catch (FileNotFoundException e) {
                String ta = filePath + "," + "The File doesn't not exist.";//文件不存在
            } catch (IOException e) {
                String ta = e.getMessage();
            }
        }
        String result = stringBuilder.toString();

        // An empty result covers no cache, a read failure and an empty file alike; all three
        // deliver makeCountryData as a success.
        if (TextUtils.isEmpty(result)) {
            apiCallback.notifySuccess(CountryData.makeCountryData(context));
        } else {
            try {
                Gson gson = new Gson();
                CountryData countries = gson.fromJson(result, CountryData.class);
                // Selection never survives a reload. JSON without a countries array makes this
                // loop throw NullPointerException, which the catch turns into showError.
                for (CountryData.Country mcountry : countries.countries) {
                    mcountry.isSelected = false;
                }
                apiCallback.notifySuccess(countries);
            } catch (Exception e) {
                apiCallback.showError(null, null);
            }
        }


    }

}
