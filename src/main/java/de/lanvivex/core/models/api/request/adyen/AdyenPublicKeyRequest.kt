/*
 * Request payload with no fields, told apart only by its type and TAG.
 */
package de.lanvivex.core.models.api.request.adyen

import core.mapping.MapConvertible

class AdyenPublicKeyRequest : MapConvertible() {
    companion object {
        const val TAG = "AdyenPublicKeyRequest"
    }
}
