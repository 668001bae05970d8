package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.transsion.palmsdk.PalmAuthClient;

/**
 * The device's advertising id for the request headers, asked once (off the main thread, as the
 * headers are made on the HTTP client's threads); "" where Google Play services can't give one.
 */
public abstract class AdIdProvider {
    private static volatile String gaid;

    public static String getGaid() {
        if (gaid == null) {
            String id = "";
            Context context = PalmAuthClient.c();
            try {
                if (context != null) {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    id = info.getId() == null ? "" : info.getId();
                }
            } catch (Exception e) {
                id = "";
            }
            gaid = id;
        }
        return gaid;
    }
}
