/*
 * Declares the contract that builds pads data for the domain layer from one proposed article
 * response.
 */
package de.lanvivex.domain.proposal.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.gartenia.ProposedArticleResponse
import de.lanvivex.domain.proposal.data.ProposalPadsData

interface ProposalPadsMapper : Mapper {
    fun toPadsData(item: ProposedArticleResponse): ProposalPadsData
}
