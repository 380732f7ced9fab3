/*
 * Contract for turning ProposalTyreData into an AlternativeTyreUI.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.proposal.data.ProposalTyreData
import de.lanvivex.product.models.AlternativeTyreUI

interface ProposalTyreUIMapper : Mapper {
    fun toTyreUI(
        item: ProposalTyreData
    ): AlternativeTyreUI
}
