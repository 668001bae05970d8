/*
 * Keeps a static registry of SingleRxHttp builders keyed by base URL: create registers one,
 * getRxHttp looks it up by URL and getSingleRxHttp returns any registered one. Lookups throw
 * RxHttpException until create has run for a URL. createRxHttpWithoutBaseUrl bypasses the registry
 * and fetches a full URL as a String.
 */
package com.draletra.xpark.common.httputil;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttpFactory {

    private static Map<String, SingleRxHttp> sRxHttpMap = new HashMap<>();

    public RxHttpFactory() {
    }

    public static void pauseLoggerWrite2File() {
    }

    public static void initLogger(String tag, boolean isDebug) {
    }

    /**
     * Always builds a new builder and overwrites any entry for the same URL, so the earlier
     * builder drops out of the registry, though a Retrofit already built for that URL stays cached
     * in RetrofitFactory.
     */
    public static SingleRxHttp create(String baseUrl) {
        SingleRxHttp rxHttp = new SingleRxHttp();
        rxHttp.setBaseUrl(baseUrl);
        sRxHttpMap.put(baseUrl, rxHttp);
        return rxHttp;
    }

    public static Flowable<String> createRxHttpWithoutBaseUrl(String baseUrl) {
        // Fetches the full URL given, outside any registered base URL, and emits the body once
        // when the response is successful, then signals onComplete. An IOException or a non-success
        // status goes to onError.
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                // The blocking execute runs on whichever thread subscribes, so callers need
                // subscribeOn to keep it off the main thread.
                OkHttpClient okhttp = new OkHttpClient();
                final Request request = new Request.Builder().url(baseUrl).build();
                try {
                    Response response = okhttp.newCall(request).execute();
                    if (response.isSuccessful()) {
                        // string reads the whole body into memory and closes it.
                        emitter.onNext(response.body().string());
                        emitter.onComplete();
                    } else {
                        response.close();
                        emitter.onError(new IOException("Unexpected code " + response.code()));
                    }
                } catch (IOException e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * HashMap iteration does not follow insertion order, so after initHttpConfig registers two
     * URLs, which one comes back is not set by the order of create calls.
     */
    private static SingleRxHttp getFirst() {
        SingleRxHttp rxHttp = null;

        for (Map.Entry<String, SingleRxHttp> map : sRxHttpMap.entrySet()) {
            rxHttp = map.getValue();
            if (rxHttp != null) {
                break;
            }
        }

        if (rxHttp == null) {
            throw new RxHttpException("please create RxHttp first");
        } else {
            return rxHttp;
        }
    }

    public static SingleRxHttp getSingleRxHttp() {
        return getFirst();
    }

    public static SingleRxHttp getRxHttp(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            throw new RxHttpException("base_url can not be null");
        } else {
            SingleRxHttp rxHttp = sRxHttpMap.get(baseUrl);
            if (rxHttp == null) {
                throw new RxHttpException("can not find RxHttp by base_url : " + baseUrl);
            } else {
                return rxHttp;
            }
        }
    }
}
