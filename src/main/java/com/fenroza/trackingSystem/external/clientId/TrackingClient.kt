package com.fenroza.trackingSystem.external.clientId

import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.clientId.ClientUtils

/** Sets the client id every tracked event carries, on the ClientUtils of the DI store. */
object TrackingClient {
    fun setClientId(id: String) {
        (DIContainer.instance.store?.firstOrNull { it is ClientUtils } as ClientUtils).setClientId(id)
    }
}
