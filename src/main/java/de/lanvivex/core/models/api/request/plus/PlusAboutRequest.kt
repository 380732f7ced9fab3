/*
 * A request with no fields, which PlusAboutRequestBuilder builds without any required values.
 */
package de.lanvivex.core.models.api.request.plus

import core.mapping.MapConvertible

class PlusAboutRequest : MapConvertible() {
    companion object {
        const val TAG = "PlusAboutRequest"
    }
}
