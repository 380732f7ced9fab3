/*
 * Parameterless MapConvertible request; its only member is the TAG constant.
 */
package de.lanvivex.core.models.api.request.country

import core.mapping.MapConvertible

class TopCountryRequest(
) : MapConvertible() {
    companion object {
        const val TAG = "TopCountryRequest"
    }
}
