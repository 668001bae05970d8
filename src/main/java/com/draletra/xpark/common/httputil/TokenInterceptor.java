package com.draletra.xpark.common.httputil;

import java.io.IOException;
import java.util.Map;

import unnamed.cm1;
import unnamed.ej0;
import unnamed.kn1;

public class TokenInterceptor implements ej0 {
    private RxHttpProxy mRxHttpProxy;

    public TokenInterceptor(RxHttpProxy rxHttpProxy) {
        mRxHttpProxy = rxHttpProxy;
    }

    @Override
    public kn1 intercept(ej0.a_2 chain) throws IOException {
        // Copies the proxy headers onto every outgoing request. The map is read per request, so
        // headers added later apply from the next call.
        cm1 original = chain.request();
        cm1.a_2 builder = original.i();

        // With a null proxy, the request proceeds without added headers.
        if (mRxHttpProxy != null) {
            for (Map.Entry<String, String> entry : mRxHttpProxy.getHeaders().entrySet()) {
                builder.a(entry.getKey(), entry.getValue());
            }
        }

        // Rebuilds from original.h() and original.a(), so these carry over unchanged.
        cm1 request = builder.e(original.h(), original.a()).b();

        return chain.proceed(request);
    }
}
