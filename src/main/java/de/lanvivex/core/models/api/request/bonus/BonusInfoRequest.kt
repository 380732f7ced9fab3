/*
 * A field-less MapConvertible request type exposing only a constant TAG.
 */
package de.lanvivex.core.models.api.request.bonus

import core.mapping.MapConvertible

class BonusInfoRequest : MapConvertible() {

    companion object {
        const val TAG = "BonusInfoRequest"
    }
}
