/*
 * Contract for turning a ProductUI into proposal models: toProposal gives a ProposalArticleUIModel
 * and toProposalDetails a TyreProposalArticleUIModel.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import app.product.ui.ProposalArticleUIModel
import app.product.ui.TyreProposalArticleUIModel
import de.lanvivex.domain.product.data.ProductUI

interface ProductUIProposalMapper : Mapper {
    fun toProposal(
        data: ProductUI
    ): ProposalArticleUIModel

    fun toProposalDetails(
        data: ProductUI
    ): TyreProposalArticleUIModel
}
