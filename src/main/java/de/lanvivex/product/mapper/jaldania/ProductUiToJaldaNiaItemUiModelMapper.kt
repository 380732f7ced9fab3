/*
 * Converts an untyped list into another untyped list, and element types go unchecked.
 */
package de.lanvivex.product.mapper.jaldania

import app.data.mapping.Mapper

interface ProductUiToJaldaNiaItemUiModelMapper : Mapper {
    
    fun mapToJaldaNiaItems(items: List<*>): List<*>
}
