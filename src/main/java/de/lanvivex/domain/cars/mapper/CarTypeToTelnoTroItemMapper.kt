package de.lanvivex.domain.cars.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.car.CarEntity
import de.lanvivex.domain.cars.data.TypeData
import de.lanvivex.domain.cars.data.TelnoTroItem

/** Maps car types to picker items; generated as CarTypeToTelnoTroItemMapperImpl. */
abstract class CarTypeToTelnoTroItemMapper : Mapper {
    abstract fun mapCarTypes(list: List<CarEntity.Type>?): List<TelnoTroItem.Selectable<TypeData>>?
}
