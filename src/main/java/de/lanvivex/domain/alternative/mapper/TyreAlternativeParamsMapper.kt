/*
 * Declares a mapper contract that turns a proposed tyre's comparison-table entries into a list of
 * comparison-table UI rows.
 */
package de.lanvivex.domain.alternative.mapper

import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse
import de.lanvivex.ui.component.comparisontable.RowUI

import app.data.mapping.Mapper

interface TyreAlternativeParamsMapper: Mapper {
    fun mapToComparisonRows(rows: List<ProposedTyreResponse.ComparisonTable>): List<RowUI>
}
