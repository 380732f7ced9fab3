/*
 * A field-free request type carrying the ApiModel annotation and a TAG constant.
 */
package de.lanvivex.core.models.api.request.car

import annotations.ApiModel
import core.mapping.MapConvertible

@ApiModel
class CarRequest : MapConvertible() {
    companion object {
        const val TAG: String = "CarRequest"
    }
}
