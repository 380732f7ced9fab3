package de.lanvivex.domain.commonv7.mapper

import de.lanvivex.domain.commonv7.data.WarningModel
import app.data.mapping.Mapper

interface WarningModelMapper : Mapper {
    /**
     * List<*> carries no element type, so implementations must check each element.
     */
    fun toWarningModels(items: List<*>): List<WarningModel>
}
