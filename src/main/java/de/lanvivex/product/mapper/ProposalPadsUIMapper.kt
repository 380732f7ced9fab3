/*
 * Contract for turning ProposalPadsData into a BrakePadsProductUI.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.proposal.data.ProposalPadsData
import de.lanvivex.product.models.BrakePadsProductUI

interface ProposalPadsUIMapper : Mapper {
    fun toPadsUI(
        item: ProposalPadsData
    ): BrakePadsProductUI
}
