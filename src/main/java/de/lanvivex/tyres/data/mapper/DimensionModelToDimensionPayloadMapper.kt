/*
 * Declares the contract for converting a single response dimension model into a DimensionPayload.
 */
package de.lanvivex.tyres.data.mapper

import de.lanvivex.core.models.api.response.TyresDimensionsResponse
import tyredimensions.DimensionPayload

interface DimensionModelToDimensionPayloadMapper {
    fun map(dimension: TyresDimensionsResponse.DimensionModel): DimensionPayload
}
