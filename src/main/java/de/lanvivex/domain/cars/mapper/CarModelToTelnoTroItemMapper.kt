package de.lanvivex.domain.cars.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.car.CarEntity
import de.lanvivex.domain.cars.data.ModelData
import de.lanvivex.domain.cars.data.TelnoTroItem

/** Maps car models to picker items; generated as CarModelToTelnoTroItemMapperImpl. */
abstract class CarModelToTelnoTroItemMapper : Mapper {
    abstract fun mapCarModels(list: List<CarEntity.Model>?): List<TelnoTroItem.Selectable<ModelData>>?
}
