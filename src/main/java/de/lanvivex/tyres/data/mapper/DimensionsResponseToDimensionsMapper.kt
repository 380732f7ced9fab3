/*
 * Declares the contract for converting a whole TyresDimensionsResponse into one DimensionsPayload.
 */
package de.lanvivex.tyres.data.mapper

import de.lanvivex.core.models.api.response.TyresDimensionsResponse
import tyredimensions.DimensionsPayload

interface DimensionsResponseToDimensionsMapper {
    fun map(response: TyresDimensionsResponse): DimensionsPayload
}
