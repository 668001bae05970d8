/*
 * Waits for one result from an Observer3 source, using a CountDownLatch of count 1 as the finished
 * signal. onComplete releases the latch, and getResult blocks until then, returning value or
 * rethrowing error. Whatever sets value or error must do so before the count drops. dispose and
 * onSubscribe together cover either order, so an upstream that arrives after disposal is disposed
 * at once.
 */
package unnamed;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingObserver extends CountDownLatch
implements Observer3, Disposable3 {

    public Object value;
    public Throwable error;
    public Disposable3 upstream;
    /**
     * Volatile so a dispose on one thread is seen by onSubscribe on another.
     */
    public volatile boolean disposed;

    public BlockingObserver() {
        super(1);
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    /**
     * Blocks until this observer terminates, then returns the received value
     * or rethrows the received error.
     */
    public final Object getResult() {
        // A count of 0 means the observer has already finished, so the result is read without
        // blocking.
        if (getCount() != 0) {
            try {
                BlockingGuard.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                // On interrupt the upstream is disposed before the wrapped exception is thrown, so
                // the source stops working for a caller that left.
                dispose();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return value;
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable3 s = upstream;
        if (s != null) {
            s.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void onSubscribe(Disposable3 s) {
        this.upstream = s;
        // Covers dispose being called before the subscription arrived.
        if (disposed) {
            s.dispose();
        }
    }

}
