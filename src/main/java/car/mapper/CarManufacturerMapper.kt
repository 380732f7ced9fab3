/*
 * Converts a stored manufacturer entity into the UserCar manufacturer model, parsing its raw id
 * with ManufacturerIdParser and carrying the formatted title, image, alias and top flag across.
 */
package car.mapper

import app.car3.ManufacturerIdParser
import app.car3.UserCar
import app.mapper.Mapper
import de.lanvivex.core.models.entity.car.CarEntity

internal class CarManufacturerMapper : Mapper<CarEntity.Manufacturer, UserCar.CarManufacturer>() {

    override fun map(from: CarEntity.Manufacturer): UserCar.CarManufacturer = from.run {
        UserCar.CarManufacturer(
            id = ManufacturerIdParser.parse(id),
            title = titleFormatted,
            imageUrl = imageUrl,
            alias = alias,
            isTop = isTop
        )
    }

}
