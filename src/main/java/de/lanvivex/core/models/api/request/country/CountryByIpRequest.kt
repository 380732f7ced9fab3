/*
 * Parameterless MapConvertible request; its only member is the TAG constant.
 */
package de.lanvivex.core.models.api.request.country

import core.mapping.MapConvertible

class CountryByIpRequest(
) : MapConvertible() {
    companion object {
        const val TAG = "CountryByIpRequest"
    }
}
