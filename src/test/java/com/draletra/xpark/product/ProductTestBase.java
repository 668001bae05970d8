package com.draletra.xpark.product;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draletra.xpark.common.entity.country.CountryConfigBean;
import com.draletra.xpark.common.entity.country.CountryDataBean;
import com.draletra.xpark.common.entity.country.StoreBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.testing.AppTest;
import com.draletra.xpark.testing.Servers;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import org.robolectric.Robolectric;

import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The product screens as the app shows them once a country is chosen: the country and its
 * configuration stored as the country screen stores them.
 */
public abstract class ProductTestBase extends AppTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    protected static JsonObject shopData(String path) {
        Request request = new Request.Builder().url(Servers.shop.baseUrl() + "rest/V1/xpark-app/" + path).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected void chooseCountry(String countryCode) {
        chooseCountry(countryCode, config -> { });
    }

    /** edit: what a test changes in the country's configuration before it is stored. */
    protected void chooseCountry(String countryCode, java.util.function.Consumer<JsonObject> edit) {
        Gson gson = new Gson();
        for (var country : shopData("startup").getAsJsonObject("data").getAsJsonObject("app_config").getAsJsonArray("country")) {
            CountryDataBean bean = gson.fromJson(country, CountryDataBean.class);
            if (bean.getCountryCode().equals(countryCode)) SpCacheUtils.INSTANCE.setSelectCountry(bean);
        }
        JsonObject data = shopData("config?___country=" + countryCode).getAsJsonObject("data");
        edit.accept(data);
        CountryConfigBean config = gson.fromJson(data, CountryConfigBean.class);
        SpCacheUtils.INSTANCE.setCurrentStore(config.getStoreConfig().getCurrentStore());
        ArrayList<StoreBean> stores = new ArrayList<>();
        config.getStoreConfig().getStoreGroups().forEach(group -> stores.addAll(group.getStores()));
        SpCacheUtils.INSTANCE.setAllStore(stores);
        config.setStoreConfig(null);
        SpCacheUtils.INSTANCE.setCountryConfig(config);
    }

    /** Shows the fragment of a route as the main screen's tabs do. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T showFragment(String path) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        T fragment = (T) ARouter.getInstance().build(path).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The screen class of the next activity the app started. */
    protected String nextScreen() {
        Intent intent = nextStartedIntent();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Lets a few frames pass, so that lists lay out what they were just given. */
    protected static void settle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Logs a customer of the sign-in service in (a new shop customer per open id), kept as the log-in screen keeps it. */
    protected void logIn(String openId) {
        String token = "signin-" + openId + "-" + "0123456789abcdef0123456789abcdef";
        RequestBody body = RequestBody.create("{\"access_token\":\"" + token + "\"}", MediaType.get("application/json"));
        Request request = new Request.Builder().url(Servers.shop.baseUrl() + "rest/V1/xpark-app/login-infinix-id").post(body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            SpCacheUtils.INSTANCE.setTokenNew(data.get("token").getAsString());
            SpCacheUtils.INSTANCE.setLevel(data.getAsJsonObject("group_info").get("customer_group_code").getAsString());
            SpCacheUtils.INSTANCE.setLoginStatus(true);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
