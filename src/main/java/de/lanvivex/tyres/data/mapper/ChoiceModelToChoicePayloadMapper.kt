/*
 * Declares the contract for turning one response choice model into a ChoicePayload.
 */
package de.lanvivex.tyres.data.mapper

import de.lanvivex.core.models.api.response.TyresDimensionsResponse
import tyredimensions.ChoicePayload

interface ChoiceModelToChoicePayloadMapper {
    fun map(choice: TyresDimensionsResponse.ChoiceModel): ChoicePayload
}
