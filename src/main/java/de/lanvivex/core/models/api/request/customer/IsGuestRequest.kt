/*
 * A request model with no fields, still extending MapConvertible.
 */
package de.lanvivex.core.models.api.request.customer

import core.mapping.MapConvertible

class IsGuestRequest : MapConvertible() {

    companion object {

        const val TAG = "IsGuestRequest"
    }
}
