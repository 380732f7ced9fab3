/*
 * Declares the contract that turns a tyre's comparison tables, which may be null, into row data.
 */
package de.lanvivex.domain.proposal.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse
import de.lanvivex.domain.proposal.data.RowData

/**
 * Keeps List types free of wildcards in the signatures Java callers see.
 */
@JvmSuppressWildcards
interface TyreAlternativeParamsMapper : Mapper {
    fun mapAlternativeParams(list: List<ProposedTyreResponse.ComparisonTable>?): List<RowData>
}
