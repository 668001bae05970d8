package com.draletra.xpark.common.httputil;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.cm1;
import unnamed.i61;
import unnamed.kn1;
import unnamed.o70;
import unnamed.p70;
import unnamed.t70;

public class RxHttpFactory {

    /**
     * One SingleRxHttp per base URL. Access is unsynchronized.
     */
    private static Map<String, SingleRxHttp> sRxHttpMap = new HashMap<>();

    public RxHttpFactory() {
    }

    public static void pauseLoggerWrite2File() {
    }

    public static void initLogger(String tag, boolean isDebug) {
    }

    /**
     * Always makes a new instance and replaces any earlier one for this URL. A Retrofit already
     * cached for that URL in RetrofitFactory is still reused.
     */
    public static SingleRxHttp create(String baseUrl) {
        SingleRxHttp rxHttp = new SingleRxHttp();
        rxHttp.setBaseUrl(baseUrl);
        sRxHttpMap.put(baseUrl, rxHttp);
        return rxHttp;
    }

    public static o70<String> createRxHttpWithoutBaseUrl(String baseUrl) {
        // Fetches the full URL given, outside any registered base URL, and emits the body once
        // when response.z() holds. An IOException goes to onError, and onComplete is never
        // signalled here.
        return o70.d(new t70<String>() {
            @Override
            public void subscribe(p70<String> emitter) throws Exception {
                i61 okhttp = new i61();
                final cm1 request = new cm1.a_2().j(baseUrl).b();
                try {
                    kn1 response = okhttp.a(request).execute();
                    if (response.z()) {
                        emitter.onNext(response.F().string());
                    }
                } catch (IOException e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * HashMap order is unspecified, so with several URLs any one of them may come back. Throws if
     * none has been created.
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

    /**
     * Throws for a null or empty URL, or for a URL never passed to create.
     */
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
