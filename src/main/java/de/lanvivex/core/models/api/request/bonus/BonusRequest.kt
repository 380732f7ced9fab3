/*
 * Data class request carrying one required page number, convertible through MapConvertible.
 */
package de.lanvivex.core.models.api.request.bonus

import core.mapping.MapConvertible

data class BonusRequest(
    val page: Int
) : MapConvertible() {

    companion object {
        const val TAG = "BonusRequest"
    }
}
