/*
 * Request without fields, so every instance carries the same empty content.
 */
package de.lanvivex.core.models.api.request.trophy

import core.mapping.MapConvertible

class CompletedTrophiesRequest : MapConvertible() {

    companion object {
        const val TAG = "CompletedTrophiesRequest"
    }
}
