/*
 * Request that carries only the id of a poll to dismiss.
 */
package de.lanvivex.core.models.api.request.polls

import core.mapping.MapConvertible

data class DismissPollRequest(

    val id: Int,

    ) : MapConvertible() {
    companion object {
        const val TAG = "DismissPollRequest"
    }
}
