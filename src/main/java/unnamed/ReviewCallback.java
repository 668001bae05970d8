package unnamed;

/**
 * Progress and result of submitting a review; onComplete means the login has expired.
 */
public interface ReviewCallback {
    void showMessage(String message);

    void onComplete();

    void onSuccess(Boolean success);

    void start();
}
