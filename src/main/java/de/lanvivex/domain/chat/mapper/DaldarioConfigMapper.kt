package de.lanvivex.domain.chat.mapper

import de.lanvivex.core.models.api.response.daldario.DaldarioConfigResponse
import de.lanvivex.domain.chat.data.DaldarioCustomerData
import app.data.mapping.Mapper

interface DaldarioConfigMapper : Mapper {
    /**
     * Builds DaldarioCustomerData from the config response's nested Data section.
     */
    fun mapCustomerData(item: DaldarioConfigResponse.Data): DaldarioCustomerData
}
