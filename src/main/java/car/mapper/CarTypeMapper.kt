/*
 * Maps the entity's motor type to UserCar.CarType, parsing its raw id and keeping only the
 * formatted title.
 */
package car.mapper

import app.car3.TypeIdParser
import app.car3.UserCar
import app.mapper.Mapper
import de.lanvivex.core.models.entity.car.CarEntity

internal class CarTypeMapper : Mapper<CarEntity.Type, UserCar.CarType>() {

    override fun map(from: CarEntity.Type) = from.run {
        UserCar.CarType(
            id = TypeIdParser.parse(id),
            title = titleFormatted
        )
    }
}
