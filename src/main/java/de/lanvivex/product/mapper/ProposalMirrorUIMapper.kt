/*
 * Contract for turning ProposalMirrorData into a MirrorProductUI.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.proposal.data.ProposalMirrorData
import de.lanvivex.product.models.MirrorProductUI

interface ProposalMirrorUIMapper : Mapper {
    fun toMirrorUI(
        item: ProposalMirrorData
    ): MirrorProductUI
}
