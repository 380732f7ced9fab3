/*
 * Request carrying one page number, convertible to a map, with a TAG constant.
 */
package de.lanvivex.core.models.api.request.deposit

import core.mapping.MapConvertible

data class DepositRequest(
    val page: Int
) : MapConvertible() {
    companion object {
        const val TAG = "DepositRequest"
    }
}
