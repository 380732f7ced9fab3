package app.chat4

import connectivity.ConnectivityProvider
import network.NetworkMonitor

/**
 * The chat's [ConnectivityProvider]: the device's connection as [NetworkMonitor] reports it.
 */
internal class ChatConnectivityProvider(val networkMonitor: NetworkMonitor) : ConnectivityProvider
