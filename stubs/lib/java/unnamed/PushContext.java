// Stand-in for the vendor push SDK (com.transsion.push), which no public registry serves: only the
// members the sign-in screens call. There is no push server here: registering a screen keeps it as
// the one the push UI would attach to.
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class PushContext {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static void register(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
