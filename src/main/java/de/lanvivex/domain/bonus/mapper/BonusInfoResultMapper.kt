/*
 * Base for info result mappers: subclasses build the success model, and addHeader prepends the
 * header mapped from the same response data.
 */
package de.lanvivex.domain.bonus.mapper

import de.lanvivex.core.models.api.response.bonus.BonusInfoResponse
import de.lanvivex.domain.bonus.data.BonusInfoSuccess

import app.data.mapping.Mapper

abstract class BonusInfoResultMapper : Mapper {

    val headerMapper : BonusInfoHeaderMapperImpl

    init {
        headerMapper = BonusInfoHeaderMapperImpl()
    }

    abstract fun createSuccess(item: BonusInfoResponse.Data): BonusInfoSuccess

    fun addHeader(model: BonusInfoSuccess, item: BonusInfoResponse.Data) {
        // Index 0 puts the header before all existing entries; calling this twice inserts two
        // headers.
        model.data.add(0, headerMapper.mapHeader(item))
    }
}
