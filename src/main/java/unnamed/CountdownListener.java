/*
 * Forwards countdown ticks and the finish event to the presenter's view as onVerifyTimer calls.
 * While running it passes true with the remaining milliseconds, and at the end false with zero. It
 * does nothing when the view is detached.
 */
package unnamed;

public class CountdownListener implements CountdownTimer.Listener {
    public final LoginPresenter owner;

    public CountdownListener(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        if (!owner.isViewAttached()) return;
        owner.view.onVerifyTimer(false, 0L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!owner.isViewAttached()) return;
        owner.view.onVerifyTimer(true, millisUntilFinished);
    }
}
