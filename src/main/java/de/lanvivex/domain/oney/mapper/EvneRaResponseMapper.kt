package de.lanvivex.domain.oney.mapper

import de.lanvivex.core.models.api.response.oney.EvneRaResponse
import de.lanvivex.domain.oney.data.EvneRaUI
import app.data.mapping.Mapper

interface EvneRaResponseMapper : Mapper {
    /**
     * Requires a non-null response payload and always yields a complete EvneRaUI.
     */
    fun mapToEvneRa(data: EvneRaResponse.Data): EvneRaUI
}
