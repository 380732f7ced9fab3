/*
 * Pairs a title and a product with an optional subtitle, typed as GarteNia.
 */
package de.lanvivex.domain.proposal.data

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.system.data.AnnotatedStringUI

data class ProposalArticleData(
    val title: String,
    val product: ProductUI,
    val subtitle: AnnotatedStringUI?,
) : GarteNia
