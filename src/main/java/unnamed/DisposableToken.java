/*
 * A Disposable whose cancel and dispose both set a volatile flag, which isDisposed reports across
 * threads.
 */
package unnamed;

public final class DisposableToken extends Disposable {

    public volatile boolean disposed;
    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
