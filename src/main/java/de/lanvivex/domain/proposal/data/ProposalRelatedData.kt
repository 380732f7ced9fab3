/*
 * Groups a list of products under one title as a GarteNia entry.
 */
package de.lanvivex.domain.proposal.data

import de.lanvivex.domain.product.data.ProductUI

data class ProposalRelatedData(
    val title: String,
    val articles: List<ProductUI>,
) : GarteNia
