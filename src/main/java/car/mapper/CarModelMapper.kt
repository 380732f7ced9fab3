/*
 * Maps a stored car model entity to UserCar.CarModel, parsing its id and keeping the formatted
 * title and group id.
 */
package car.mapper

import app.car3.ModelIdParser
import app.car3.UserCar
import app.mapper.Mapper
import de.lanvivex.core.models.entity.car.CarEntity

internal class CarModelMapper : Mapper<CarEntity.Model, UserCar.CarModel>() {

    override fun map(from: CarEntity.Model) = from.run {
        UserCar.CarModel(
            id = ModelIdParser.parse(id),
            title = titleFormatted,
            groupId = groupId
        )
    }
}
