/*
 * Callback receiving a single untyped result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
