/*
 * Base for FAQ entry mappers: subclasses build the parent model from a FAQ item, and fillChild
 * attaches the item's answer as its single child.
 */
package de.lanvivex.domain.bonus.mapper

import de.lanvivex.core.models.api.response.bonus.BonusFaq
import de.lanvivex.domain.bonus.data.BonusInfoChildUI
import de.lanvivex.domain.bonus.data.BonusInfoParentUI

import app.data.mapping.Mapper
import de.lanvivex.shared.data.Child

abstract class BonusInfoParentMapper : Mapper {

    val childMapper : BonusInfoChildMapperImpl

    /**
     * Each mapper instance creates its own child mapper eagerly at construction.
     */
    init {
        childMapper = BonusInfoChildMapperImpl()
    }

    abstract fun createParent(item: BonusFaq): BonusInfoParentUI

    /**
     * Expects a parent already built by createParent and overwrites whatever child list it held.
     */
    fun fillChild(model: BonusInfoParentUI, item: BonusFaq) {
        val childrenUI: BonusInfoChildUI = childMapper.mapChild(item.answer)
        val child = arrayListOf<Child>(childrenUI)
        model.child = child
    }
}
