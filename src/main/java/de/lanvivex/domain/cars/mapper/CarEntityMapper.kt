package de.lanvivex.domain.cars.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.car.CarEntity
import de.lanvivex.domain.cars.data.UserCarUI

/** Maps stored car entities to the cars the screens show; generated as CarEntityMapperImpl. */
interface CarEntityMapper : Mapper {
    fun mapCars(list: List<CarEntity>?): List<UserCarUI>?
    fun toUserCar(carEntity: CarEntity?): UserCarUI?
}
