// Stand-in for the vendor push SDK (com.transsion.push), which no public registry serves: only the
// members the app's screens call. There is no push server here: registering a screen keeps it as
// the one the push UI would attach to; init keeps the application context the SDK works in.
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class PushContext {
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static Context context;

    public static void init(Context context) {
        PushContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void register(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
