// Stand-in for the device-event SDK (com.obdaza.tpms_sdk), which no public registry serves: its start-up,
// run by the SDK's InitProvider when the app process starts. There is no device event source here: it
// keeps the application context that a start would work in.
package unnamed;

import android.content.Context;

public class SdkBootstrap {
    private static Context context;

    public static void init(Context context) {
        SdkBootstrap.context = context.getApplicationContext();
    }
}
