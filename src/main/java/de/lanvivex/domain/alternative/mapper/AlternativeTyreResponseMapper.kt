/*
 * Declares a mapper contract that turns one proposed-tyre API response into an alternative tyre UI
 * model.
 */
package de.lanvivex.domain.alternative.mapper

import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse
import de.lanvivex.domain.alternative.data.AlternativeTyreUI

import app.data.mapping.Mapper

interface AlternativeTyreResponseMapper: Mapper {
    fun mapToTyre(response: ProposedTyreResponse): AlternativeTyreUI
}
