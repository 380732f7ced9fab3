/*
 * Declares the contract that converts one proposed tyre response into tyre data for the domain
 * layer.
 */
package de.lanvivex.domain.proposal.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse
import de.lanvivex.domain.proposal.data.ProposalTyreData

interface ProposalTyreMapper : Mapper {
    fun toTyreData(item: ProposedTyreResponse): ProposalTyreData
}
