/*
 * Base for info header mappers: fillChild maps the response subtitle through a child mapper and
 * sets it as the model's only child.
 */
package de.lanvivex.domain.bonus.mapper

import de.lanvivex.core.models.api.response.bonus.BonusInfoResponse
import de.lanvivex.domain.bonus.data.BonusInfoParentUI

import app.data.mapping.Mapper
import de.lanvivex.shared.data.Child

abstract class BonusInfoHeaderMapper : Mapper {

    fun fillChild(model: BonusInfoParentUI, item: BonusInfoResponse.Data) {
        val childrenUI = getChildMapper().mapChild(item.subtitle)
        val child = arrayListOf<Child>(childrenUI)
        // Replaces any existing child list rather than appending to it.
        model.child = child
    }

    /**
     * Built on the first getChildMapper call and reused afterwards, with Kotlin's default
     * synchronized lazy initialization.
     */
    val childMapperLazy = lazy {
        BonusInfoChildMapperImpl()
    }

    fun getChildMapper() : BonusInfoChildMapperImpl{
        return childMapperLazy.value
    }

}
