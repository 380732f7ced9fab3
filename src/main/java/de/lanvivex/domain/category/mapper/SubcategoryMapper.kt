/*
 * Contract for building SubcategoryUI from a stored SubcategoryEntity, a list of entities, or a
 * SubcategoryChildUI.
 */
package de.lanvivex.domain.category.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.category.SubcategoryEntity
import de.lanvivex.domain.category.data.SubcategoryChildUI
import de.lanvivex.domain.category.data.SubcategoryUI

interface SubcategoryMapper : Mapper {
    fun map(subcategory: SubcategoryEntity): SubcategoryUI
    fun map(subcategory: List<SubcategoryEntity>): List<SubcategoryUI>
    /**
     * The overload is chosen at compile time from the argument's type.
     */
    fun map(subcategory: SubcategoryChildUI): SubcategoryUI
}
