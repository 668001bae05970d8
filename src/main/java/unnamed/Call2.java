package unnamed;

import java.io.IOException;

/**
 * A request that has been prepared for execution and that can be canceled.
 */
public interface Call2 extends Cloneable {
    /**
     * Returns the original request of this call.
     */
    RequestBuilder2 request();

    Response2 execute() throws IOException;

    void enqueue(ResponseCallback callback);

    void cancel();

    /**
     * Returns true if this call has been canceled.
     */
    boolean isCanceled();

    Timeout timeout();

    interface CallFactory {
        Call2 newCall(RequestBuilder2 rawCall);
    }
}
