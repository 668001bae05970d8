package unnamed;

/**
 * Listener with start, error-message and success callbacks; success data is an untyped Object.
 */
public interface ResultListener {
    void onStart();

    void onError(String message);

    void onSuccess(Object data);
}
