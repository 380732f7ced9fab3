/*
 * Thin pass-throughs to ConnectivityManager and NetworkCapabilities; because Kotlin members win
 * over extensions, the inner calls reach the platform methods rather than recursing.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

inline fun ConnectivityManager.getNetworkCapabilities(network: Network?):NetworkCapabilities? = this.getNetworkCapabilities(network)

inline fun NetworkCapabilities.hasCapability(capability: Int):Boolean = this.hasCapability(capability)
fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) = this.unregisterNetworkCallback(networkCallback)
