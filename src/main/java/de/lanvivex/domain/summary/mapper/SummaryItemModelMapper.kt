/*
 * Declares mapping of an untyped item list to SummaryItemModel rows; input and output are
 * nullable.
 */
package de.lanvivex.domain.summary.mapper

import de.lanvivex.domain.summary.data.SummaryItemModel
import app.data.mapping.Mapper

interface SummaryItemModelMapper : Mapper {
    fun mapItems(items: List<Any>?): List<SummaryItemModel>?
}
