/*
 * Exposes the connectivity manager's current default network, or null when none.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network

inline val ConnectivityManager.activeNetwork: Network?
    get() = this.getActiveNetwork()
