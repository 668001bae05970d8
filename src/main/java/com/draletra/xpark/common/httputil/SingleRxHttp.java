/*
 * Chainable front for one RxHttpProxy: each setter stores its value in the proxy and returns this,
 * and create hands the proxy to RetrofitFactory to get a service. Setters only matter before the
 * first create for a base URL, as the built Retrofit is cached.
 */
package com.draletra.xpark.common.httputil;

import java.io.File;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * 通过baseUrl匹配不同的Api
 */
public class SingleRxHttp {

    private RxHttpProxy mRxHttpProxy = new RxHttpProxy();

    public SingleRxHttp() {
    }

    public SingleRxHttp setDebug(boolean isDebug) {
        mRxHttpProxy.setDebug(isDebug);
        return this;
    }

    public SingleRxHttp setBaseUrl(String baseUrl) {
        mRxHttpProxy.setBaseUrl(baseUrl);
        return this;
    }

    public SingleRxHttp addInterceptor(Interceptor interceptor) {
        mRxHttpProxy.addInterceptor(interceptor);
        return this;
    }

    public SingleRxHttp addNetworkInterceptor(Interceptor interceptor) {
        mRxHttpProxy.addNetWorkInterceptor(interceptor);
        return this;
    }

    public SingleRxHttp setReadTimeOut(int timeout) {
        mRxHttpProxy.setReadTimeOut(timeout);
        return this;
    }

    public SingleRxHttp setWriteTimeOut(int timeout) {
        mRxHttpProxy.setWriteTimeOut(timeout);
        return this;
    }

    /**
     * Sets all three timeouts, so a later single setter wins: setTimeOut(60) then
     * setReadTimeOut(30) leaves read at 30 and the rest at 60.
     */
    public SingleRxHttp setTimeOut(int timeout) {
        setConnectTimeOut(timeout);
        setWriteTimeOut(timeout);
        setReadTimeOut(timeout);
        return this;
    }

    public SingleRxHttp setConnectTimeOut(int timeout) {
        mRxHttpProxy.setConnectTimeOut(timeout);
        return this;
    }

    public SingleRxHttp putHeaders(String key, String value) {
        mRxHttpProxy.putHeaders(key, value);
        return this;
    }

    public SingleRxHttp addConverterFactory(Converter.Factory factory) {
        mRxHttpProxy.addConverterFactory(factory);
        return this;
    }

    public SingleRxHttp addCallAdapterFactory(CallAdapter.Factory factory) {
        mRxHttpProxy.addCallAdapterFactory(factory);
        return this;
    }

    /**
     * Builds an OkHttp Cache in the directory at path, with size as the maximum in bytes.
     */
    public SingleRxHttp cache(String path, long size) {
        Cache cache = new Cache(new File(path), size);
        mRxHttpProxy.setCache(cache);
        return this;
    }

    /**
     * Each call returns a new service instance from the Retrofit cached for this URL.
     */
    public <T> T create(Class<T> service) {
        return RetrofitFactory.create(mRxHttpProxy, service);
    }
}
