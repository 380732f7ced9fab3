package de.lanvivex.core.models.api.request

import core.mapping.MapConvertible

/**
 * Request with no fields of its own, extending MapConvertible and exposing a TAG constant.
 */
class SyncRequest : MapConvertible() {

    companion object {
        const val TAG = "SyncRequest"
    }

}
