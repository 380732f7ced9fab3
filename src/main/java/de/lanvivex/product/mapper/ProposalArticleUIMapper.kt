/*
 * Contract for turning ProposalArticleData into an AlternativeProductUI.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.proposal.data.ProposalArticleData
import de.lanvivex.product.models.AlternativeProductUI

interface ProposalArticleUIMapper : Mapper {
    fun toArticleUI(
        item: ProposalArticleData
    ): AlternativeProductUI
}
