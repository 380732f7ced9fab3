package app.chat4

import api.ApiProvider
import app.chat.storage.ConfigStore
import app.session2.SessionRepository2
import auth.AuthProvider
import connectivity.ConnectivityProvider
import device.DeviceInfoProvider

/**
 * What the engine hands its network client: the chat's settings and local store, and the app's
 * providers of the API, the signed-in user, the device and the connection.
 */
interface EngineDependencies {
    val settings: SessionRepository2
    val database: ConfigStore
    val apiProvider: ApiProvider
    val authProvider: AuthProvider
    val deviceInfoProvider: DeviceInfoProvider
    val connectivityProvider: ConnectivityProvider
}
