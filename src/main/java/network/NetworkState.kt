/*
 * Two singleton states emitted by NetworkMonitor, so comparisons and when branches match by
 * identity.
 */
package network

sealed class NetworkState {
    object Available : NetworkState()
    object Unavailable : NetworkState()
}
