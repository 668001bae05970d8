package unnamed;

/**
 * Listener with start, error-message and success callbacks; T is the type of the success data.
 */
public interface ResultListener<T> {
    void onStart();

    void onError(String message);

    void onSuccess(T data);
}
