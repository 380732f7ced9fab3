/*
 * Contract that maps lists of API Warning responses to parcelable WarningModel lists.
 */
package de.lanvivex.domain.commonv7.mapper

import de.lanvivex.domain.commonv7.data.WarningModel
import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.cart.v7.Warning

/**
 * Java signatures see List<Warning>, not wildcard types.
 */
@JvmSuppressWildcards
interface WarningModelMapper : Mapper {
    fun toWarningModels(items: List<Warning>): List<WarningModel>
}
