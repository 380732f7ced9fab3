/*
 * Declares a single mapping from an Oney availability response payload to its UI model.
 */
package de.lanvivex.domain.oney.mapper

import de.lanvivex.core.models.api.response.oney.OneyAvailabilityResponse
import de.lanvivex.domain.oney.data.OneyAvailabilityUI
import app.data.mapping.Mapper

interface OneyMapper : Mapper {
    fun mapAvailability(data: OneyAvailabilityResponse.Data): OneyAvailabilityUI
}
