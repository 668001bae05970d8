/*
 * Reports through the shared instance whether the active network declares internet access.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether a download can start: the device has a working network. */
class DownloadChecker private constructor() {

    fun canDownload(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one with unknown capabilities, gives false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // This capability means the network claims internet access, not that the access was
        // validated.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        val instance = DownloadChecker()
    }
}
