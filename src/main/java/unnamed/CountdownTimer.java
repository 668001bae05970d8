/*
 * Wraps Android's CountDownTimer with a 300000 ms default and one-second ticks, passing ticks and
 * completion on to an optional Listener and keeping a running flag.
 */
package unnamed;

import android.os.CountDownTimer;

public class CountdownTimer {

    public interface Listener {

        void onFinish();

        void onTick(long millisUntilFinish);
    }

    public CountDownTimer timer;
    public Listener listener;
    public long durationMillis = 300000L;
    public boolean running = false;

    public CountdownTimer(Listener listener) {
        this.listener = listener;
    }

    /**
     * The platform timer is built only on the first start, so changing durationMillis afterwards
     * has no effect; later starts restart that same timer from its full duration, and running goes
     * back to false only in onFinish.
     */
    public void start() {
        if (timer == null) {
            timer = new CountDownTimer(durationMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (listener != null) listener.onTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    running = false;
                    if (listener != null) listener.onFinish();
                }
            };
        }
        running = true;
        timer.start();
    }
}
