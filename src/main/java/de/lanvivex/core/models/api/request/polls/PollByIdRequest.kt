/*
 * Request that carries only the id of the poll to look up.
 */
package de.lanvivex.core.models.api.request.polls

import core.mapping.MapConvertible

data class PollByIdRequest(

    val pollId: Int,

    ) : MapConvertible() {
    companion object {
        const val TAG = "PollByIdRequest"
    }
}
