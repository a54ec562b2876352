/*
 * Asks the platform's ConnectivityManager about the active network, and reports offline when
 * either the service or the network is missing.
 */
package app.repeat

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device has a connected network. */
class NetworkHelper(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // A null network info makes this comparison false, so no active network reads as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
