/*
 * Registers a callback that follows the system default network.
 */
package app.network

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback) = this.registerDefaultNetworkCallback(networkCallback)
