/*
 * Interceptor contract: each interceptor gets a Chain exposing the current request, connection and
 * call, and returns a Response2.
 */
package unnamed;

import java.io.FileNotFoundException;

public interface Interceptor {
    Response2 intercept(Chain chain) throws FileNotFoundException;

    interface Chain {
        RequestBuilder2 request();

        Response2 proceed(RequestBuilder2 request);

        Connection connection();

        Call2 call();
    }
}
