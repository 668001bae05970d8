/*
 * OkHttp interceptor that copies every header in the proxy's header map onto each outgoing request
 * before passing it on.
 */
package com.draletra.xpark.common.httputil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    private RxHttpProxy mRxHttpProxy;

    public TokenInterceptor(RxHttpProxy rxHttpProxy) {
        mRxHttpProxy = rxHttpProxy;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();

        // addHeader appends, so a name already on the request ends up with two values rather than
        // being replaced; a null proxy lets the request through with no headers added.
        if (mRxHttpProxy != null) {
            for (Map.Entry<String, String> entry : mRxHttpProxy.getHeaders().entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        // Rebuilds from the original method and body, so these carry over unchanged.
        Request request = builder.method(original.method(), original.body()).build();

        return chain.proceed(request);
    }
}
