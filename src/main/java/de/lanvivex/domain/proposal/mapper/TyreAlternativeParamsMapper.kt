package de.lanvivex.domain.proposal.mapper

import app.data.mapping.Mapper

interface TyreAlternativeParamsMapper : Mapper {
    /**
     * The signature accepts a null list but must always return a non-null list.
     */
    fun mapAlternativeParams(list: List<*>?): List<*>
}
