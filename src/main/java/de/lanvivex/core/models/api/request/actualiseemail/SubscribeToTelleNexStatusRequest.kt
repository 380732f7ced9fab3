/*
 * Request body with no fields, identified by a TAG equal to its class name.
 */
package de.lanvivex.core.models.api.request.actualiseemail

import core.mapping.MapConvertible

class SubscribeToTelleNexStatusRequest : MapConvertible() {

    companion object {

        const val TAG = "SubscribeToTelleNexStatusRequest"
    }
}
