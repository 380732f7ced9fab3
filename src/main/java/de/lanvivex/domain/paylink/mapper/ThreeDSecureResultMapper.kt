/*
 * Declares a mapper from the data part of a settings response to a ThreeDSecureResult.
 */
package de.lanvivex.domain.paylink.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.threedssettings.SettingsResponse
import de.lanvivex.domain.paylink.data.ThreeDSecureResult

interface ThreeDSecureResultMapper: Mapper {

    fun mapToResult(item: SettingsResponse.Data): ThreeDSecureResult
}
