/*
 * Request model with no fields, convertible through its MapConvertible base.
 */
package de.lanvivex.core.models.api.request.daldario

import core.mapping.MapConvertible

class DaldarioRequest : MapConvertible() {

    companion object {
        const val TAG = "DaldarioRequest"
    }
}
