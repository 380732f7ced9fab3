package de.lanvivex.domain.proposal.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.gartenia.ProposedMirrorResponse
import de.lanvivex.domain.proposal.data.ProposalMirrorData

/**
 * Converts one proposed mirror response into mirror data for the domain layer; null when it holds no article.
 */
interface ProposalMirrorMapper : Mapper {
    fun toMirrorData(item: ProposedMirrorResponse): ProposalMirrorData?
}
