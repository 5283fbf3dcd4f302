package app.date

import android.net.ConnectivityManager
import android.net.Network

/** Follows whether the device has a usable network; registered by the Application at start-up. */
object NetworkUtils : ConnectivityManager.NetworkCallback() {
    /**
     * Written on the callback's thread and read on others; volatile makes each write visible to
     * readers.
     */
    @Volatile
    var isAvailable = false

    override fun onAvailable(network: Network) {
        isAvailable = true
    }

    override fun onLost(network: Network) {
        isAvailable = false
    }
}
