/*
 * Declares the contract that turns one proposed article response into article data for the domain
 * layer.
 */
package de.lanvivex.domain.proposal.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.gartenia.ProposedArticleResponse
import de.lanvivex.domain.proposal.data.ProposalArticleData

interface ProposalArticleMapper : Mapper {
    fun toArticleData(item: ProposedArticleResponse): ProposalArticleData
}
