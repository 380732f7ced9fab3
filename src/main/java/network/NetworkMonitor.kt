/*
 * Turns Android connectivity callbacks into a cold Flow of NetworkState values. Each collection of
 * networkStates registers its own callback for networks that have internet capability. The
 * callback pushes Available or Unavailable into that collection's producer scope, and cancelling
 * the collector unregisters it.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkMonitor(
    context: Context,
) : connectivity.ConnectivityObserver {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkStates: Flow<NetworkState> = callbackFlow {
        val callback = ConnectivityCallback(this)

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, callback)

        // The callback stays registered until the collector cancels the flow.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    private class ConnectivityCallback(
        private val producerScope: ProducerScope<NetworkState>,
    ) : ConnectivityManager.NetworkCallback() {

        /**
         * This fires once per matching network, so several Available values can arrive in a row
         * when more than one network satisfies the request.
         */
        override fun onAvailable(network: Network) {
            producerScope.trySend(NetworkState.Available)
        }

        override fun onLost(network: Network) {
            producerScope.trySend(NetworkState.Unavailable)
        }

        override fun onUnavailable() {
            producerScope.trySend(NetworkState.Unavailable)
        }
    }
}
