/*
 * Base for mapping a feature plan into a parent UI model. Subclasses build the parent, and
 * attachChild then fills its child list from the same plan through the shared childMapper
 * instance.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.entity.plus.FeaturesPlan
import de.lanvivex.domain.plus.data.FeaturesPlanChildUI
import de.lanvivex.domain.plus.data.FeaturesPlanParentUI
import de.lanvivex.shared.data.Child

import app.data.mapping.Mapper

abstract class FeaturesPlanParentMapper : Mapper {

    @JvmField
    val childMapper: FeaturesPlanChildMapperImpl = FeaturesPlanChildMapperImpl()

    abstract fun mapFeaturesPlanParent(
        item: FeaturesPlan
    ): FeaturesPlanParentUI

    fun attachChild(
        model: FeaturesPlanParentUI,
        item: FeaturesPlan
    ) {
        val child: FeaturesPlanChildUI = childMapper.toFeaturesPlanChildUi(item)
        // Assigns a new one-element list, replacing any children set earlier.
        model.child = arrayListOf<Child>(
            child
        )
    }
}
