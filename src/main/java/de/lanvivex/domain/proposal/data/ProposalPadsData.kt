/*
 * Has the same fields as ProposalArticleData but is a separate GarteNia type; its subtitle may be
 * null.
 */
package de.lanvivex.domain.proposal.data

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.system.data.AnnotatedStringUI

data class ProposalPadsData(
    val title: String,
    val product: ProductUI,
    val subtitle: AnnotatedStringUI?,
) : GarteNia
