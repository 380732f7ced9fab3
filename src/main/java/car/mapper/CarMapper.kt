/*
 * Builds a UserCar from a car entity by parsing idCar and handing maker, model and motor to fresh
 * instances of the matching part mappers; the entity's main flag becomes isMain.
 */
package car.mapper

import app.car3.CarIdParser
import app.car3.UserCar
import app.mapper.Mapper
import de.lanvivex.core.models.entity.car.CarEntity

internal class CarMapper(
    val carManufacturerMapper: CarManufacturerMapper,
    val carModelMapper: CarModelMapper,
    val carTypeMapper: CarTypeMapper
) : Mapper<CarEntity, UserCar>() {

    override fun map(from: CarEntity): UserCar = from.run {
        UserCar(
            id = CarIdParser.parse(idCar),
            manufacturer = CarManufacturerMapper().map(maker),
            model = CarModelMapper().map(model),
            type = CarTypeMapper().map(motor),
            isMain = main
        )

    }
}
