package com.draletra.xpark.common.httputil;

import android.content.Context;

import com.draletra.xpark.common.base.BaseResponse;
import com.draletra.xpark.common.httputil.tools.JsonUtils;

import unnamed.ApiInterceptors;
import unnamed.ep1;
import unnamed.g3;
import unnamed.o70;
import unnamed.v70;
import unnamed.wg1;

public class RequestUtils {

    public RequestUtils() {
    }

    /**
     * Passes codes 0 and 200 on. Every other code throws, and onError receives it with the code as
     * its message.
     */
    private static <T> v70<T, T> addFilter() {
        return upstream -> upstream.e(new wg1() {

            @Override
            public boolean test(Object t) throws Throwable {
                // The untyped test casts each item and delegates to the typed overload. A
                // non-BaseResponse item fails with ClassCastException.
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
                        // The server message is appended with no separator: code 10000 with
                        // message "x" yields "10000x".
                        throw new RuntimeException("10000" + t.getMessage());
                    default:
                        // Unknown codes carry the whole response serialized to JSON as the
                        // message.
                        throw new RuntimeException(JsonUtils.toJson(t));
                }
            }
        });
    }

    public static <T> v70<T, T> applySchedulers() {
        return upstream -> upstream.o(ep1.b()).g(g3.c());
    }


    public static void initHttpConfig(Context mContext) {
        // Registers the client under this base URL. Building a service later requires this call
        // first.
        RxHttpFactory.create("https://api.storefront.example/")
                .setTimeOut(60)
                .setDebug(true)
                .addInterceptor(ApiInterceptors.createLoggingInterceptor())
                .addInterceptor(ApiInterceptors.createInterceptor(mContext))
                .setTimeOut(60)
                .setConnectTimeOut(60)
                .setReadTimeOut(60)
                .setWriteTimeOut(60);

    }


    public static <T> o70<BaseResponse<T>> request(o70<BaseResponse<T>> observable) {
        // The code filter runs before the scheduler operators, so a rejected code reaches onError
        // through them.
        return observable.c(RequestUtils.addFilter()).c(RequestUtils.applySchedulers());
    }

    public static <T> void requestFromInternet(o70<BaseResponse<T>> observable, RequestSubscriber<T> subscriber) {
        request(observable).m(subscriber);
    }

    /**
     * 请求事件在哪个线程调用
     */
    public static <T> o70<BaseResponse<T>> requestOnThread(o70<BaseResponse<T>> observable) {
        // Applies only the first of the two scheduler calls used by request.
        return observable.c(RequestUtils.addFilter()).o(ep1.b());
    }

    /**
     * 在当前线程发布请求
     */
    public static <T> o70<BaseResponse<T>> requestCurrentThread(o70<BaseResponse<T>> observable) {
        // No scheduler operator is added, so the work runs wherever subscription happens.
        return observable.c(RequestUtils.addFilter());
    }

    /**
     * 在当前线程调用
     */
    public static <T> void requestFromInternetOnCurrentThread(o70<BaseResponse<T>> observable, RequestSubscriber<T> subscriber) {
        requestCurrentThread(observable).m(subscriber);
    }

    /**
     * 在脱离当前线程，调用该线程发布请求，有返回结果之后再调用subscriber
     */
    public static <T> void requestFromInternetOnThread(o70<BaseResponse<T>> observable, RequestSubscriber<T> subscriber) {
        requestOnThread(observable).m(subscriber);
    }


}
