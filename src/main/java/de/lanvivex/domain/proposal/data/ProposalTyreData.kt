/*
 * Describes an alternative product with a required styled subtitle and the rows of a comparison
 * table, as a GarteNia entry.
 */
package de.lanvivex.domain.proposal.data

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.TableRowUI

data class ProposalTyreData(
    val title: String,
    val subtitle: AnnotatedStringUI,
    val alternative: ProductUI,
    val comparisonTableRows: List<TableRowUI>,
) : GarteNia
