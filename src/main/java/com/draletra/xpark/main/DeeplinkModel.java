/*
 * Runs the repository calls behind the deeplink flow and reports each outcome through a result and
 * an error LiveData, which DeeplinkActivity observes. selectCity moves on to loadCountryConfig on
 * success, so a city switch is reported as countryConfigData. If either step fails, it is reported
 * as regionError or countryConfigError instead. Values are published with setValue, which must run
 * on the main thread, so the repository callbacks are expected there.
 */
package com.draletra.xpark.main;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draletra.xpark.common.entity.country.AppConfigBean;
import com.draletra.xpark.common.entity.country.CountryConfigBean;
import com.draletra.xpark.common.entity.country.StoreBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.entity.DeeplinkTypeBean;

import java.util.ArrayList;

import unnamed.VideoChangeEvent;
import unnamed.DeeplinkRepository;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResultListener;

public class DeeplinkModel extends ViewModel {

    public DeeplinkRepository repository = new DeeplinkRepository();

    public MutableLiveData<AppConfigBean> appConfigData = new MutableLiveData<>();

    /**
     * The error streams here only ever carry true; observers react to the emission, not the value.
     */
    public MutableLiveData<Boolean> appConfigError = new MutableLiveData<>();
    public MutableLiveData<Boolean> countryConfigData = new MutableLiveData<>();
    public MutableLiveData<Boolean> countryConfigError = new MutableLiveData<>();
    public MutableLiveData<Boolean> regionError = new MutableLiveData<>();

    public MutableLiveData<DeeplinkTypeBean> deeplinkTypeData = new MutableLiveData<>();

    public MutableLiveData<Boolean> deeplinkTypeError = new MutableLiveData<>();


    public void selectCity(String cityId) {
        repository.switchCity(cityId, new ResultListener<Boolean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                regionError.setValue(true);
            }

            @Override
            public void onSuccess(Boolean data) {
                loadCountryConfig();
            }
        });
    }

    /**
     * Caches the bbs URL, the whole config, the current store and the stores of the first store
     * group before signalling success. The config needs at least one store group, because get(0)
     * throws on an empty list.
     */
    public void loadCountryConfig() {
        repository.getCountryConfig(new ResultListener<CountryConfigBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                countryConfigError.setValue(true);
            }

            @Override
            public void onSuccess(CountryConfigBean data) {
                SpCacheUtils.INSTANCE.setBbsUrl(data.getBbs_url());
                SpCacheUtils.INSTANCE.setCountryConfig(data);
                SpCacheUtils.INSTANCE.setCurrentStore(data.getStoreConfig().getCurrentStore());
                ArrayList<StoreBean> store = new ArrayList<>();
                store.addAll(data.getStoreConfig().getStoreGroups().get(0).getStores());
                SpCacheUtils.INSTANCE.setAllStore(store);
                countryConfigData.setValue(true);
            }
        });
    }

    public void loadAppConfig() {
        repository.getAppConfig(new ResultListener<AppConfigBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                appConfigError.setValue(true);
            }

            @Override
            public void onSuccess(AppConfigBean data) {
                SpCacheUtils.INSTANCE.setAthenaStatus(data.getAthena_enabled());
                // A new non-empty startup video URL is cached and announced, while the same URL
                // changes nothing. An empty one clears the cache and is announced every time, even
                // when the cache was already empty. getVideoUrl must not return null for the
                // equals call.
                if (!TextUtils.isEmpty(data.getStartup_video())) {
                    if (!SpCacheUtils.INSTANCE.getVideoUrl().equals(data.getStartup_video())) {
                        SpCacheUtils.INSTANCE.setVideoUrl(data.getStartup_video());
                        EventBus.getDefault().post(new VideoChangeEvent(true));
                    }
                } else {
                    SpCacheUtils.INSTANCE.setVideoUrl("");
                    EventBus.getDefault().post(new VideoChangeEvent(true));
                }
                appConfigData.setValue(data);
            }
        });
    }

    public void loadDeeplinkType(String link) {
        // An empty link returns without publishing, so neither the data observer nor the error
        // observer fires.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        repository.getDeeplinkType(link, new ResultListener<DeeplinkTypeBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                deeplinkTypeError.setValue(true);
            }

            @Override
            public void onSuccess(DeeplinkTypeBean data) {
                deeplinkTypeData.setValue(data);
            }
        });
    }
}
