/*
 * Mutable settings bag for one base URL: timeouts, headers, interceptors, converter and call
 * adapter factories and more, filled through chained setters by SingleRxHttp. RetrofitFactory
 * reads it once when it first builds the client for the URL, while TokenInterceptor reads the
 * header map on every request.
 */
package com.draletra.xpark.common.httputil;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import okhttp3.Cache;
import okhttp3.Interceptor;

public class RxHttpProxy {

    /**
     * Stays empty until a non-empty URL is set, and RetrofitFactory rejects an empty one.
     */
    private String mBaseUrl = "";

    private boolean mIsDebug = false;

    /**
     * Timeouts default to 20 and are applied as seconds by RetrofitFactory.
     */
    private int mReadTimeOut = 20;

    private int mWriteTimeOut = 20;

    private int mConnectTimeOut = 20;

    private Cache mCache;

    private String mTag = "storefront";

    /**
     * Read live by TokenInterceptor, so headers put after the client is built still reach later
     * requests through it.
     */
    private Map<String, String> mHeaders = new HashMap<>();

    /**
     * Kept in the order added, which is the order OkHttp runs them.
     */
    private List<Interceptor> mInterceptors = new ArrayList<>();
    private List<Interceptor> mNetworkInterceptors = new ArrayList<>();

    private List<Converter.Factory> mConverterFactories = new ArrayList<>();
    private List<CallAdapter.Factory> mCallAdapterFactories = new ArrayList<>();

    public RxHttpProxy() {
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * A null or empty URL is ignored and the previous value kept, so it cannot be cleared through
     * this setter.
     */
    public RxHttpProxy setBaseUrl(String baseUrl) {
        if (!TextUtils.isEmpty(baseUrl)) {
            this.mBaseUrl = baseUrl;
        }

        return this;
    }

    public boolean isDebug() {
        return mIsDebug;
    }

    public RxHttpProxy setDebug(boolean debug) {
        this.mIsDebug = debug;
        return this;
    }

    public int getReadTimeOut() {
        return mReadTimeOut;
    }

    public RxHttpProxy setReadTimeOut(int readTimeOut) {
        this.mReadTimeOut = readTimeOut;
        return this;
    }

    public int getWriteTimeOut() {
        return mWriteTimeOut;
    }

    public RxHttpProxy setWriteTimeOut(int writeTimeOut) {
        this.mWriteTimeOut = writeTimeOut;
        return this;
    }

    public int getConnectTimeOut() {
        return mConnectTimeOut;
    }

    public RxHttpProxy setConnectTimeOut(int connectTimeOut) {
        this.mConnectTimeOut = connectTimeOut;
        return this;
    }

    public Cache getCache() {
        return mCache;
    }

    public RxHttpProxy setCache(Cache cache) {
        this.mCache = cache;
        return this;
    }

    public String getTag() {
        return mTag;
    }

    /**
     * Unlike the other setters, returns nothing, so it cannot be chained.
     */
    public void setTag(String tag) {
        this.mTag = tag;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public RxHttpProxy putHeaders(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    /**
     * Returns the live list, so adding to it changes this proxy directly.
     */
    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    public RxHttpProxy addInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
        return this;
    }

    public List<Interceptor> getNetworkInterceptors() {
        return mNetworkInterceptors;
    }

    public RxHttpProxy addNetWorkInterceptor(Interceptor interceptor) {
        mNetworkInterceptors.add(interceptor);
        return this;
    }

    public List<Converter.Factory> getConverterFactories() {
        return mConverterFactories;
    }

    public RxHttpProxy addConverterFactory(Converter.Factory factory) {
        this.mConverterFactories.add(factory);
        return this;
    }

    public List<CallAdapter.Factory> getCallAdapterFactories() {
        return mCallAdapterFactories;
    }

    public RxHttpProxy addCallAdapterFactory(CallAdapter.Factory factory) {
        this.mCallAdapterFactories.add(factory);
        return this;
    }
}
