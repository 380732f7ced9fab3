/*
 * Contract for turning the API's logical-combination responses into a list of
 * SubcategoryLogicalParentUI items.
 */
package de.lanvivex.domain.category.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.prilerel.PrileRelResponse
import de.lanvivex.domain.category.data.SubcategoryLogicalParentUI

interface SubcategoryLogicalParentMapper : Mapper {
    fun toUiList(prileRel: List<PrileRelResponse.LogicalCombination>): List<SubcategoryLogicalParentUI>
}
