package unnamed;

/**
 * Progress and result of joining a pre-order; onNeedLogin when the login has expired.
 */
public interface LoginCheckCallback {
    void start();

    void onSuccess();

    void onFailure(String message);

    void onNeedLogin();
}
