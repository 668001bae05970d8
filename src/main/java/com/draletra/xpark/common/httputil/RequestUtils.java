/*
 * Builds the request pipeline for RequestSubscriber: each BaseResponse goes through a code check
 * that turns unaccepted codes into errors, then, by entry point, is moved to the IO and main
 * threads, to IO only, or left on its thread. initHttpConfig registers both base URLs and must run
 * before any lookup by URL.
 */
package com.draletra.xpark.common.httputil;

import android.content.Context;

import com.draletra.xpark.common.base.BaseResponse;
import com.draletra.xpark.common.httputil.tools.JsonUtils;

import unnamed.ApiInterceptors;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RequestUtils {

    public RequestUtils() {
    }

    /**
     * The filter never returns false: codes 0 and 200 pass, and every other code throws, which
     * RxJava delivers downstream as onError. Codes 101, 503 and 1001 use the code alone as the
     * message, 10000 appends the server message ("bad" gives "10000bad"), and any other code uses
     * the whole response as JSON.
     */
    private static <T> FlowableTransformer<T, T> addFilter() {
        return upstream -> upstream.filter(new Predicate() {

            @Override
            public boolean test(Object t) throws Throwable {
                // The raw Predicate receives Object, so this casts and hands off to the typed
                // overload.
                return test((BaseResponse<T>) t);
            }

            public boolean test(BaseResponse<T> t) throws Exception {
                switch (t.getCode()) {
                    case 0:
                    case 200:
                        return true;
                    case 101:
                        throw new RuntimeException("101");
                    case 503:
                        throw new RuntimeException("503");
                    case 1001:
                        throw new RuntimeException("1001");
                    case 10000:
                        throw new RuntimeException("10000" + t.getMessage());
                    default:
                        throw new RuntimeException(JsonUtils.toJson(t));
                }
            }
        });
    }

    public static <T> FlowableTransformer<T, T> applySchedulers() {
        // subscribeOn moves the upstream call and the code filter onto the IO pool; observeOn
        // delivers results on the Android main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    public static void initHttpConfig(Context mContext) {
        // Each create call registers a new SingleRxHttp under its URL, and the system properties
        // override the built-in URLs. Interceptors run in the order added and timeouts are in
        // seconds; these settings only take effect if made before the first service is created for
        // the URL, since RetrofitFactory caches the built client.
        RxHttpFactory.create(System.getProperty("xpark.shop.url", "https://api.storefront.example/"))
                .setTimeOut(60)
                .setDebug(true)
                .addInterceptor(ApiInterceptors.logInterceptor())
                .addInterceptor(ApiInterceptors.headerParameterInterceptor(mContext))
                .setTimeOut(60)
                .setConnectTimeOut(60)
                .setReadTimeOut(60)
                .setWriteTimeOut(60);
        // The forum (bbs/http/BaseRepository) is the second host, with the same headers.
        RxHttpFactory.create(System.getProperty("xpark.forum.url", "https://router.forum-service.example/"))
                .setTimeOut(60)
                .addInterceptor(ApiInterceptors.logInterceptor())
                .addInterceptor(ApiInterceptors.headerParameterInterceptor(mContext));
    }


    public static <T> Flowable<BaseResponse<T>> request(Flowable<BaseResponse<T>> observable) {
        return observable.compose(RequestUtils.addFilter()).compose(RequestUtils.applySchedulers());
    }

    public static <T> void requestFromInternet(Flowable<BaseResponse<T>> observable, RequestSubscriber<T> subscriber) {
        request(observable).subscribe(subscriber);
    }

    /**
     * 请求事件在哪个线程调用
     */
    public static <T> Flowable<BaseResponse<T>> requestOnThread(Flowable<BaseResponse<T>> observable) {
        // No observeOn here, so the subscriber's callbacks also run on the IO thread.
        return observable.compose(RequestUtils.addFilter()).subscribeOn(Schedulers.io());
    }

    /**
     * 在当前线程发布请求
     */
    public static <T> Flowable<BaseResponse<T>> requestCurrentThread(Flowable<BaseResponse<T>> observable) {
        // No scheduler is applied, so the work runs on whichever thread the source emits on.
        return observable.compose(RequestUtils.addFilter());
    }

    /**
     * 在当前线程调用
     */
    public static <T> void requestFromInternetOnCurrentThread(Flowable<BaseResponse<T>> observable, RequestSubscriber<T> subscriber) {
        requestCurrentThread(observable).subscribe(subscriber);
    }

    /**
     * 在脱离当前线程，调用该线程发布请求，有返回结果之后再调用subscriber
     */
    public static <T> void requestFromInternetOnThread(Flowable<BaseResponse<T>> observable, RequestSubscriber<T> subscriber) {
        requestOnThread(observable).subscribe(subscriber);
    }


}
