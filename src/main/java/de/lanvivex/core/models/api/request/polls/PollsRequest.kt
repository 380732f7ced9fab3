/*
 * Request type that has no fields of its own.
 */
package de.lanvivex.core.models.api.request.polls

import core.mapping.MapConvertible

class PollsRequest : MapConvertible() {
    companion object {
        const val TAG = "PollsRequest"
    }
}
