package de.lanvivex.domain.bonus.mapper

import de.lanvivex.core.models.api.response.bonus.BonusInfoResponse
import de.lanvivex.domain.bonus.data.BonusInfoParentUI

import app.data.mapping.Mapper

abstract class BonusInfoHeaderMapper : Mapper {

    /**
     * Replaces model.child with a one-element list built from item.subtitle, so any earlier
     * children are dropped.
     */
    fun fillChild(model: BonusInfoParentUI, item: BonusInfoResponse.Data) {
        val childrenUI = getChildMapper().convert(item.subtitle)
        val child = mutableListOf(childrenUI)
        model.child = child
    }

    /**
     * Built on first use, then reused for every later call.
     */
    val childMapperLazy = lazy {
        BonusInfoChildMapperImpl()
    }

    fun getChildMapper() : BonusInfoChildMapperImpl{
        return childMapperLazy.value
    }

}
