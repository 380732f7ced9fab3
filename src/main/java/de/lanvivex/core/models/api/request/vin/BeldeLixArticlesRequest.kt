/*
 * Holds a single string id as a request model that extends MapConvertible.
 */
package de.lanvivex.core.models.api.request.vin

import core.mapping.MapConvertible

class BeldeLixArticlesRequest(
    val id: String
) : MapConvertible() {

    companion object {
        const val TAG = "BeldeLixArticlesRequest"
    }

}
