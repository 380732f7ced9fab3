/*
 * Maps an untyped list to another untyped list, so callers must cast the elements.
 */
package de.lanvivex.product.mapper.filter

import app.data.mapping.Mapper

interface FilterSelectionUiToFilterActionMapper : Mapper {
    
    fun mapToFilterActions(items: List<*>): List<*>
}
