/*
 * Declares a mapper contract that turns one proposed-article API response into an alternative
 * product UI model.
 */
package de.lanvivex.domain.alternative.mapper

import de.lanvivex.core.models.api.response.gartenia.ProposedArticleResponse
import de.lanvivex.domain.alternative.data.AlternativeProductUI

import app.data.mapping.Mapper

interface AlternativeArticleResponseMapper: Mapper {
    fun mapToProduct(response: ProposedArticleResponse): AlternativeProductUI
}
