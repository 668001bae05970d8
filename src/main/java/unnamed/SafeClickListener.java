package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through per half second (a double tap acts once).
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL = 500;
    public long lastClickTime;

    public abstract void onSafeClick(View v);

    public void onPreClick(View v) {
    }

    @Override
    public void onClick(View v) {
        onPreClick(v);
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onSafeClick(v);
        }
    }
}
