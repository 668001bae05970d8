package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts the sign-in SDK's callbacks to the main thread.
 */
public class MainThreadPoster {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static abstract class Holder {
        public static final MainThreadPoster INSTANCE = new MainThreadPoster();
    }
}
