/*
 * Declares how a stored car entity is converted into the chat domain's CarData.
 */
package de.lanvivex.domain.chat.mapper

import de.lanvivex.core.models.entity.car.CarEntity
import de.lanvivex.domain.chat.data.CarData
import app.data.mapping.Mapper

interface CarToCarDataMapper : Mapper {
    fun mapToCarData(carEntity: CarEntity): CarData
}
