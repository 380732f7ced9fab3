/*
 * Declares the contract that converts a related articles response into related data for the domain
 * layer.
 */
package de.lanvivex.domain.proposal.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.gartenia.RelatedArticlesResponse
import de.lanvivex.domain.proposal.data.ProposalRelatedData

interface ProposalRelatedMapper : Mapper {
    fun toRelatedData(data: RelatedArticlesResponse): ProposalRelatedData
}
