/*
 * Holds one optional email, null by default, and leaves map conversion to the MapConvertible base.
 */
package de.lanvivex.core.models.api.request.subscribe

import core.mapping.MapConvertible

data class IsSubscribedRequest(
        val email: String? = null
) : MapConvertible() {

    companion object {
        const val TAG = "IsSubscribedRequest"

    }

}
