/*
 * Builds one Retrofit per base URL from an RxHttpProxy's settings and caches it in a static map,
 * then creates service interfaces from it. The first call for a URL fixes its timeouts,
 * interceptors, converters and call adapters; later calls with that URL reuse the cached instance
 * and ignore any changes to the proxy.
 */
package com.draletra.xpark.common.httputil;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class RetrofitFactory {

    /**
     * Keyed by the base URL string, so URLs differing only by a trailing slash get separate
     * entries.
     */
    private static Map<String, Retrofit> mBuilderMap = new HashMap<>();

    public RetrofitFactory() {
    }

    public static <T> T create(RxHttpProxy rxHttpProxy, Class<T> service) {
        // A proxy that was never given a non-empty URL fails here.
        if (rxHttpProxy == null || TextUtils.isEmpty(rxHttpProxy.getBaseUrl())) {
            throw new RxHttpException("RxHttpProxy or BaseUrl can't be null");
        }

        Retrofit retrofit = mBuilderMap.get(rxHttpProxy.getBaseUrl());
        if (retrofit == null) {
            // Timeouts from the proxy are read as seconds; the proxy defaults are 20 and
            // initHttpConfig sets 60.
            OkHttpClient.Builder builder =
                    new OkHttpClient.Builder()
                            .connectTimeout(rxHttpProxy.getConnectTimeOut(), TimeUnit.SECONDS)
                            .writeTimeout(rxHttpProxy.getWriteTimeOut(), TimeUnit.SECONDS)
                            .readTimeout(rxHttpProxy.getReadTimeOut(), TimeUnit.SECONDS);

            if (rxHttpProxy.getInterceptors().size() > 0) {
                for (Interceptor interceptor : rxHttpProxy.getInterceptors()) {
                    builder.addInterceptor(interceptor);
                }
            }
            if (rxHttpProxy.getNetworkInterceptors().size() > 0) {
                for (Interceptor interceptor : rxHttpProxy.getNetworkInterceptors()) {
                    builder.addNetworkInterceptor(interceptor);
                }
            }

            // Retrofit requires the base URL to end in a slash and throws otherwise.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(rxHttpProxy.getBaseUrl()).client(builder.build());
            // Custom converter factories replace Gson entirely; Gson is only added when the list
            // is empty.
            if (rxHttpProxy.getConverterFactories() != null && rxHttpProxy.getConverterFactories().size() > 0) {
                for (Converter.Factory factory : rxHttpProxy.getConverterFactories()) {
                    retrofitBuilder.addConverterFactory(factory);
                }
            } else {
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            }

            // Likewise RxJava3CallAdapterFactory is only the fallback when no call adapter factory
            // was added.
            if (rxHttpProxy.getCallAdapterFactories() != null && rxHttpProxy.getCallAdapterFactories().size() > 0) {
                for (CallAdapter.Factory factory : rxHttpProxy.getCallAdapterFactories()) {
                    retrofitBuilder.addCallAdapterFactory(factory);
                }
            } else {
                retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
            }

            retrofit = retrofitBuilder.build();
            mBuilderMap.put(rxHttpProxy.getBaseUrl(), retrofit);
        }

        return retrofit.create(service);
    }
}
