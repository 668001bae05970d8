/*
 * Keeps the first onNext value, then calls c.dispose() and countDown(). An error is stored in b
 * only when no value arrived.
 */
package unnamed;

public final class SingleResultSubscriber extends of {
    @Override
    public void onError(Throwable t) {
        if (a == null) {
            b = t;
        }
        countDown();
    }

    @Override
    public void onNext(Object t) {
        if (a == null) {
            a = t;
            c.dispose();
            countDown();
        }
    }
}
